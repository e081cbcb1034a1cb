<h1>Route rules</h1>
<form>Direction <input name="routerDire"> <button>Filter</button></form>
<a href="add">Add</a>
<table id="rows"><tr><th>Id<th>Name<th>Direction<th>State</table>
<script>
fetch('listQuery.json' + location.search).then(r => r.json()).then(page => page.rows.forEach(o => {
    var tr = rows.insertRow();
    [o.routeRuleId, o.routeRuleName, o.routeDire, o.dataState].forEach(v => tr.insertCell().textContent = v);
    var q = '?routeRuleId=' + o.routeRuleId;
    tr.insertCell().innerHTML = '<a href="view' + q + '">View</a> <a href="edit' + q + '">Edit</a>';
}));
</script>
