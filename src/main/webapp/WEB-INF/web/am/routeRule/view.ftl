<#assign r = (routeRuleReBean?eval_json)!{}>
<h1>Route rule ${r.routeRuleId!}</h1>
<p>Name: ${r.routeRuleName!}</p>
<p>Direction: ${r.routeDire!}</p>
<p>State: ${r.dataState!}</p>
<a href="edit?routeRuleId=${r.routeRuleId!}">Edit</a> <a href="list">List</a>
