<h1>Add pparam</h1>
<form method="post" action="addSave.json">
<p>Name <input name="pparamName"></p>
<p>Value <input name="pparamValue"></p>
<p>State <input name="dataState" value="0"></p>
<button>Save</button>
</form>
