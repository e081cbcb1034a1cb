/*
 * Serves the admin pages and JSON endpoints under /web/am/pparam for pparam records, and hands
 * every data operation to the injected PinfoServiceRepository. The page handlers (add, edit, view,
 * list) return a template path: the base controller's getFtlTempPath result with a page name
 * appended. Edit and view also put the record into the model as a JSON string built by getPparam.
 * The .json handlers return an error HtmlJsonReBean for a null or blank argument before the
 * repository is called, and listQuery adds ordering and fuzzy flags to the request-derived
 * parameter map.
 */
package com.altelio.laser.controller.appmanage.controller;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.controller.facade.am.domain.AmPparamDomain;
import com.altelio.laser.controller.facade.am.domain.AmPparamReDomain;
import com.altelio.laser.controller.facade.am.repository.PinfoServiceRepository;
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
@RequestMapping("/web/am/pparam")
public class PparamCon extends SpringmvcController {

    /**
     * Prefix for log tags. Each handler appends its own name, giving tags such as
     * am.pparam.con.addSave.
     */
    private static String CODE = "am.pparam.con";

    @Autowired
    private PinfoServiceRepository pinfoServiceRepository;

    /**
     * Overrides the base controller's context hook with the name pparam.
     */
    @Override
    protected String getContext() {
        return "pparam";
    }

    @RequestMapping("add")
    public String add(HttpServletRequest request) {
        return getFtlTempPath(request) + "add";
    }

    @RequestMapping(value = "addSave.json")
    @ResponseBody
    public HtmlJsonReBean addSave(AmPparamDomain amPparamDomain) {
        // A null domain returns an error bean with the message "null", and the repository is not
        // called.
        if (null == amPparamDomain) {
            this.logger.error(CODE + ".addSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pinfoServiceRepository.savePparam(amPparamDomain);
    }

    @RequestMapping("edit")
    public String edit(HttpServletRequest request, Integer pparamId, ModelMap modelMap) {
        // The model gets a JSON string, not an object. For a blank id getPparam yields "{}", so
        // the template still receives a JSON value.
        modelMap.put("pparamReBean", getPparam(pparamId));
        return getFtlTempPath(request) + "edit";
    }

    @RequestMapping(value = "editSave.json")
    @ResponseBody
    public HtmlJsonReBean editSave(HttpServletRequest request, AmPparamDomain amPparamDomain) {
        if (null == amPparamDomain) {
            this.logger.error(CODE + ".editSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The whole bound domain goes to the repository. This layer checks only that the domain is
        // not null, not its id or any field value.
        return pinfoServiceRepository.updatePparam(amPparamDomain);
    }

    @RequestMapping(value = "delSave.json")
    @ResponseBody
    public HtmlJsonReBean delSave(HttpServletRequest request, Integer pparamId) {
        // The blank test is the yqbsoft StringUtils.isBlank applied to an Integer. A blank id
        // returns the error bean without any delete call.
        if (StringUtils.isBlank(pparamId)) {
            this.logger.error(CODE + ".delSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pinfoServiceRepository.deletePparam(pparamId);
    }

    @RequestMapping(value = "stateSave.json")
    @ResponseBody
    public HtmlJsonReBean startSave(HttpServletRequest request, Integer pparamId, Integer dataState, Integer oldDataState) {
        if (StringUtils.isBlank(pparamId) || StringUtils.isBlank(dataState) || StringUtils.isBlank(oldDataState)) {

            this.logger.error(CODE + ".startSave", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return pinfoServiceRepository.updatePparamState(pparamId, dataState, oldDataState);
    }

    @RequestMapping("view")
    public String view(HttpServletRequest request, Integer pparamId, ModelMap modelMap) {
        modelMap.put("pparamReBean", getPparam(pparamId));
        return getFtlTempPath(request) + "view";
    }

    /**
     * Builds the JSON that edit and view put in the model. A blank id gives "{}"; any other id
     * gives the repository record serialized by the normal JSON binder. A blank id is only logged
     * and is not reported to the caller.
     */
    private String getPparam(Integer pparamId) {
        String rs="{}";
        if (StringUtils.isBlank(pparamId)) {
            this.logger.error(CODE + ".getPparam", "pparamId is null");

        } else {
            rs=JsonUtil.buildNormalBinder().toJson(pinfoServiceRepository.getPparam(pparamId));

        }
        return rs;
    }
    @RequestMapping(value = "getPparam.json")
    @ResponseBody
    public AmPparamReDomain getPparamFor(Integer pparamId) {
        // Unlike getPparam, a blank id here returns null rather than an empty object. The found
        // domain is returned as is, and the response body serializes it.
        if (StringUtils.isBlank(pparamId)) {
            this.logger.error(CODE + ".getPparamFor", "param is null");
            return null;
        }
        return pinfoServiceRepository.getPparam(pparamId);

    }

    @RequestMapping("list")
    public String list(HttpServletRequest request) {
        return getFtlTempPath(request) + "list";
    }

    @RequestMapping(value = "listQuery.json")
    @ResponseBody
    public Object listQuery(HttpServletRequest request) {
        // makeMapParam comes from the base controller. Because of the null check, a null map
        // reaches the repository without the two flags.
        Map<String, Object> param = makeMapParam(request);
        if (null != param) {
            // Both flags are set to true, which overwrites any order or fuzzy entry already in the
            // map.
            param.put("order", true);
            param.put("fuzzy", true);
        }

        return pinfoServiceRepository.queryPparamPage(param);
    }
    /**
     * The mapping name labels this as Pparam cache loading, but it calls the repository's
     * queryPinfoLoadCache and returns that bean unchanged.
     */
    @RequestMapping(value = "queryPparamLoadCache.json",name="Pparam加载CACHE")
    @ResponseBody
    public HtmlJsonReBean queryPparamLoadCache() {
        return pinfoServiceRepository.queryPinfoLoadCache();
    }
}
