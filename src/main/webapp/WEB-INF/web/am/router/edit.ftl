<#assign r = (routerReBean?eval_json)!{}>
<h1>Edit router</h1>
<form method="post" action="editSave.json">
<input type="hidden" name="routerId" value="${r.routerId!}">
<p>Name <input name="routerName" value="${r.routerName!}"></p>
<p>State <input name="dataState" value="${r.dataState!}"></p>
<button>Save</button>
</form>
