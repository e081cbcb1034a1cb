<h1>Pparams</h1>
<a href="add">Add</a>
<table id="rows"><tr><th>Id<th>Name<th>Value<th>State</table>
<script>
fetch('listQuery.json' + location.search).then(r => r.json()).then(page => page.rows.forEach(o => {
    var tr = rows.insertRow();
    [o.pparamId, o.pparamName, o.pparamValue, o.dataState].forEach(v => tr.insertCell().textContent = v);
    var q = '?pparamId=' + o.pparamId;
    tr.insertCell().innerHTML = '<a href="view' + q + '">View</a> <a href="edit' + q + '">Edit</a>';
}));
</script>
