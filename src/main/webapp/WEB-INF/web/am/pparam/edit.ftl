<#assign r = (pparamReBean?eval_json)!{}>
<h1>Edit pparam</h1>
<form method="post" action="editSave.json">
<input type="hidden" name="pparamId" value="${r.pparamId!}">
<p>Name <input name="pparamName" value="${r.pparamName!}"></p>
<p>Value <input name="pparamValue" value="${r.pparamValue!}"></p>
<p>State <input name="dataState" value="${r.dataState!}"></p>
<button>Save</button>
</form>
