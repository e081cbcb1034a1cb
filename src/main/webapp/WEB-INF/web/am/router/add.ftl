<h1>Add router</h1>
<form method="post" action="addSave.json">
<p>Name <input name="routerName"></p>
<p>State <input name="dataState" value="0"></p>
<button>Save</button>
</form>
