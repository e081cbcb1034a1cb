<h1>Add route rule</h1>
<form method="post" action="addSave.json">
<p>Name <input name="routeRuleName"></p>
<p>Direction <input name="routeDire"></p>
<p>State <input name="dataState" value="0"></p>
<button>Save</button>
</form>
