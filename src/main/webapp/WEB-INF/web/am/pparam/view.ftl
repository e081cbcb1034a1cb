<#assign r = (pparamReBean?eval_json)!{}>
<h1>Pparam ${r.pparamId!}</h1>
<p>Name: ${r.pparamName!}</p>
<p>Value: ${r.pparamValue!}</p>
<p>State: ${r.dataState!}</p>
<a href="edit?pparamId=${r.pparamId!}">Edit</a> <a href="list">List</a>
