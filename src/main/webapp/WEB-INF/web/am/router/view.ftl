<#assign r = (routerReBean?eval_json)!{}>
<h1>Router ${r.routerId!}</h1>
<p>Name: ${r.routerName!}</p>
<p>State: ${r.dataState!}</p>
<a href="edit?routerId=${r.routerId!}">Edit</a> <a href="list">List</a>
