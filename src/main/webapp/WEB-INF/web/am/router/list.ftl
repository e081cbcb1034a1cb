<h1>Routers</h1>
<a href="add">Add</a>
<table id="rows"><tr><th>Id<th>Name<th>State</table>
<script>
fetch('listQuery.json' + location.search).then(r => r.json()).then(page => page.rows.forEach(o => {
    var tr = rows.insertRow();
    [o.routerId, o.routerName, o.dataState].forEach(v => tr.insertCell().textContent = v);
    var q = '?routerId=' + o.routerId;
    tr.insertCell().innerHTML = '<a href="view' + q + '">View</a> <a href="edit' + q + '">Edit</a>';
}));
</script>
