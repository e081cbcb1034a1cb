<#assign r = (routeRuleReBean?eval_json)!{}>
<h1>Edit route rule</h1>
<form method="post" action="editSave.json">
<input type="hidden" name="routeRuleId" value="${r.routeRuleId!}">
<p>Name <input name="routeRuleName" value="${r.routeRuleName!}"></p>
<p>Direction <input name="routeDire" value="${r.routeDire!}"></p>
<p>State <input name="dataState" value="${r.dataState!}"></p>
<button>Save</button>
</form>
