/*
 * Serves the admin pages and JSON endpoints under /web/am/routeRule for route rules, and sends
 * most work to the injected RouteRuleServiceRepository. Page handlers return the base controller's
 * template path with a page name appended. Edit and view put a JSON string of the rule into the
 * model. That string is built by getRouteRule, which does not use the repository: it sends an
 * am.appmanage.getRouteRule message through the base class's htmlIBaseService. The .json handlers
 * return an error bean for null or blank input. listQuery builds its parameter map straight from
 * the request parameters and can add a route direction filter.
 */
package com.altelio.laser.controller.appmanage.controller;

import com.altelio.laser.controller.common.send.PostParamMap;
import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.core.util.HtmlUtil;
import com.altelio.laser.controller.facade.am.domain.AmRouteRuleDomain;
import com.altelio.laser.controller.facade.am.domain.AmRouteRuleReDomain;
import com.altelio.laser.controller.facade.am.repository.RouteRuleServiceRepository;
import com.altelio.laser.controller.springmvc.SpringmvcController;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/web/am/routeRule")
public class RouteRuleCon extends SpringmvcController {

    /**
     * Prefix for log tags, for example am.routeRule.con.delSave.
     */
    private static String CODE = "am.routeRule.con";

    @Autowired
    private RouteRuleServiceRepository routeRuleServiceRepository;

    /**
     * Overrides the base controller's context hook with the name routeRule.
     */
    @Override
    protected String getContext() {
        return "routeRule";
    }

    @RequestMapping("add")
    public String add(HttpServletRequest request) {
        return getFtlTempPath(request) + "add";
    }

    @RequestMapping(value = "addSave.json")
    @ResponseBody
    public HtmlJsonReBean addSave(AmRouteRuleDomain amRouteRuleDomain) {
        // A null domain returns an error bean with the message "null", and nothing is saved.
        if (null == amRouteRuleDomain) {
            this.logger.error(CODE + ".addSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return routeRuleServiceRepository.saveRouteRule(amRouteRuleDomain);
    }

    @RequestMapping("edit")
    public String edit(HttpServletRequest request, Integer routeRuleId, ModelMap modelMap) {
        // The model holds the raw JSON string from getRouteRule, or "{}" when the id is blank.
        modelMap.put("routeRuleReBean", getRouteRule(routeRuleId));
        return getFtlTempPath(request) + "edit";
    }

    @RequestMapping(value = "editSave.json")
    @ResponseBody
    public HtmlJsonReBean editSave(HttpServletRequest request, AmRouteRuleDomain amRouteRuleDomain) {
        if (null == amRouteRuleDomain) {
            this.logger.error(CODE + ".editSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Only a null domain is rejected here. The id and fields are left for the repository to
        // check.
        return routeRuleServiceRepository.updateRouteRule(amRouteRuleDomain);
    }

    @RequestMapping(value = "delSave.json")
    @ResponseBody
    public HtmlJsonReBean delSave(HttpServletRequest request, Integer routeRuleId) {
        // The id is tested with the yqbsoft StringUtils.isBlank overload for Integer. A blank id
        // stops the delete before the repository is called.
        if (StringUtils.isBlank(routeRuleId)) {
            this.logger.error(CODE + ".delSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return routeRuleServiceRepository.deleteRouteRule(routeRuleId);
    }

    @RequestMapping(value = "stateSave.json")
    @ResponseBody
    public HtmlJsonReBean startSave(HttpServletRequest request, Integer routeRuleId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(routeRuleId) || StringUtils.isBlank(dataState) || StringUtils.isBlank(oldDataState)) {

            this.logger.error(CODE + ".startSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return routeRuleServiceRepository.updateRouteRuleState(routeRuleId, dataState, oldDataState);
    }

    @RequestMapping("view")
    public String view(HttpServletRequest request, Integer routeRuleId, ModelMap modelMap) {
        modelMap.put("routeRuleReBean", getRouteRule(routeRuleId));
        return getFtlTempPath(request) + "view";
    }

    /**
     * Gets the rule as JSON without the repository, unlike getRouteRuleFor. A blank id is only
     * logged, and the caller gets "{}".
     */
    private String getRouteRule(Integer routeRuleId) {
        String rs = "{}";
        if (StringUtils.isBlank(routeRuleId)) {
            this.logger.error(CODE + ".getRouteRule", "routeRuleId is null");

        } else {
            // The constructor argument is the service code of the message. The rule id goes in as
            // the routeRuleId parameter.
            PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("am.appmanage.getRouteRule");
            pmap.putParam("routeRuleId", routeRuleId);
            // sendMesReJson returns the response as a JSON string, and that string goes into the
            // model unchanged.
            rs = htmlIBaseService.sendMesReJson(pmap);

        }
        return rs;
    }
    @RequestMapping(value = "getRouteRule.json")
    @ResponseBody
    public AmRouteRuleReDomain getRouteRuleFor(Integer routeRuleId) {
        // A blank id returns null, not an error bean. Otherwise the repository's domain is
        // returned for serialization.
        if (StringUtils.isBlank(routeRuleId)) {
            this.logger.error(CODE + ".getRouteRuleFor", "param is null");
            return null;
        }
        return routeRuleServiceRepository.getRouteRule(routeRuleId);

    }
    @RequestMapping("list")
    public String list(HttpServletRequest request) {
        return getFtlTempPath(request) + "list";
    }

    @RequestMapping(value = "listQuery.json")
    @ResponseBody
    public Object listQuery(HttpServletRequest request, @RequestParam(required = false) String routerDire) {
        // The map comes from HtmlUtil.tranMap over the raw request parameters, not from the base
        // controller's makeMapParam as in the sibling controllers.
        Map<String, Object> param = HtmlUtil.tranMap ( request.getParameterMap() );
        if (null != param) {
            // The filter is added only when the optional routerDire parameter is present. An
            // absent parameter adds no key.
            if (null!=routerDire) {
                // The request parameter is routerDire, but it is stored under the key routeDire,
                // and routeDire is the key the repository query receives.
                param.put("routeDire", routerDire);
            }
            // Both flags are set to true, overwriting any order or fuzzy value already copied from
            // the request.
            param.put("order", true);
            param.put("fuzzy", true);

        }

        return routeRuleServiceRepository.queryRouteRulePage(param);
    }

    /**
     * Its mapping name marks this as the RouteRule cache load. It returns the repository's
     * queryRouteRuleCache result unchanged.
     */
    @RequestMapping(value = "queryRouteRuleLoadCache.json",name="RouteRule加载CACHE")
    @ResponseBody
    public HtmlJsonReBean queryRouteRuleLoadCache() {
        return routeRuleServiceRepository.queryRouteRuleCache();
    }
}
