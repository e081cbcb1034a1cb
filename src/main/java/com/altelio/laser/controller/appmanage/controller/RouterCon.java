/*
 * Serves the admin pages and JSON endpoints under /web/am/router for router records, and hands
 * every data operation to the injected RouterServiceRepository. Page handlers return the base
 * controller's template path with add, edit, view or list appended. Edit and view also put a JSON
 * string built by getRouter into the model. The .json handlers return an error HtmlJsonReBean on
 * null or blank input before any repository call. listQuery adds ordering and fuzzy flags to the
 * parameter map from the base controller's makeMapParam.
 */
package com.altelio.laser.controller.appmanage.controller;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.am.domain.AmRouterDomain;
import com.altelio.laser.controller.facade.am.domain.AmRouterReDomain;
import com.altelio.laser.controller.facade.am.repository.RouterServiceRepository;
import com.altelio.laser.controller.springmvc.SpringmvcController;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/web/am/router")
public class RouterCon extends SpringmvcController {

    /**
     * Prefix for log tags, for example am.router.con.editSave.
     */
    private static String CODE = "am.router.con";

    @Autowired
    private RouterServiceRepository routerServiceRepository;

    /**
     * Overrides the base controller's context hook with the name router.
     */
    @Override
    protected String getContext() {
        return "router";
    }

    @RequestMapping("add")
    public String add(HttpServletRequest request) {
        return getFtlTempPath(request) + "add";
    }

    @RequestMapping(value = "addSave.json")
    @ResponseBody
    public HtmlJsonReBean addSave(AmRouterDomain amRouterDomain) {
        // A null domain returns an error bean with the message "null", and no save is attempted.
        if (null == amRouterDomain) {
            this.logger.error(CODE + ".addSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return routerServiceRepository.saveRouter(amRouterDomain);
    }

    @RequestMapping("edit")
    public String edit(HttpServletRequest request, Integer routerId, ModelMap modelMap) {
        // The value stored under routerReBean is a JSON string. It is "{}" for a blank id, so the
        // template always receives JSON text.
        modelMap.put("routerReBean", getRouter(routerId));
        return getFtlTempPath(request) + "edit";
    }

    @RequestMapping(value = "editSave.json")
    @ResponseBody
    public HtmlJsonReBean editSave(HttpServletRequest request, AmRouterDomain amRouterDomain) {
        if (null == amRouterDomain) {
            this.logger.error(CODE + ".editSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Only a null domain is rejected here. Field checks are left to the repository.
        return routerServiceRepository.updateRouter(amRouterDomain);
    }

    @RequestMapping(value = "delSave.json")
    @ResponseBody
    public HtmlJsonReBean delSave(HttpServletRequest request, Integer routerId) {
        // A blank id, by the yqbsoft StringUtils.isBlank overload for Integer, returns the error
        // bean without deleting anything.
        if (StringUtils.isBlank(routerId)) {
            this.logger.error(CODE + ".delSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return routerServiceRepository.deleteRouter(routerId);
    }

    @RequestMapping(value = "stateSave.json")
    @ResponseBody
    public HtmlJsonReBean startSave(HttpServletRequest request, Integer routerId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(routerId) || StringUtils.isBlank(dataState) || StringUtils.isBlank(oldDataState)) {

            this.logger.error(CODE + ".startSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return routerServiceRepository.updateRouterState(routerId, dataState, oldDataState);
    }

    @RequestMapping("view")
    public String view(HttpServletRequest request, Integer routerId, ModelMap modelMap) {
        modelMap.put("routerReBean", getRouter(routerId));
        return getFtlTempPath(request) + "view";
    }

    /**
     * Serializes the repository record with the normal JSON binder for edit and view. A blank id
     * is only logged and yields "{}".
     */
    private String getRouter(Integer routerId) {
        String rs="{}";
        if (StringUtils.isBlank(routerId)) {
            this.logger.error(CODE + ".getRouter", "routerId is null");

        } else {
            // The repository result is converted to a string here, so the template receives text
            // rather than the domain object.
            rs=JsonUtil.buildNormalBinder().toJson(routerServiceRepository.getRouter(routerId));

        }
        return rs;
    }
    @RequestMapping(value = "getRouter.json")
    @ResponseBody
    public AmRouterReDomain getRouterFor(Integer routerId) {
        // Unlike getRouter, a blank id returns null instead of "{}". A found domain is returned
        // for the response body to serialize.
        if (StringUtils.isBlank(routerId)) {
            this.logger.error(CODE + ".getRouterFor", "param is null");
            return null;
        }
        return routerServiceRepository.getRouter(routerId);

    }

    @RequestMapping("list")
    public String list(HttpServletRequest request) {
        return getFtlTempPath(request) + "list";
    }

    @RequestMapping(value = "listQuery.json")
    @ResponseBody
    public Object listQuery(HttpServletRequest request) {
        // Because of the null check, a null map from makeMapParam goes to the repository without
        // the flags.
        Map<String, Object> param = makeMapParam(request);
        if (null != param) {
            // Both flags are set to true, which overwrites any order or fuzzy entry that came from
            // the request.
            param.put("order", true);
            param.put("fuzzy", true);
        }

        return routerServiceRepository.queryRouterPage(param);
    }
}
