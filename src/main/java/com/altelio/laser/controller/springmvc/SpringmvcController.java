package com.altelio.laser.controller.springmvc;

import com.altelio.laser.controller.core.service.HtmlIBaseService;
import com.altelio.laser.controller.core.util.HtmlUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the console's controllers: the backend client, the log and the helpers they share.
 */
public abstract class SpringmvcController {

    protected final Logger logger = new Logger();

    @Autowired
    protected HtmlIBaseService htmlIBaseService;

    protected abstract String getContext();

    /**
     * This is the template folder, e.g. "web/am/router/" for /web/am/router/add.
     */
    protected String getFtlTempPath(HttpServletRequest request) {
        String path = request.getRequestURI().substring(request.getContextPath().length());
        String context = "/" + getContext() + "/";
        return path.substring(1, path.indexOf(context) + context.length());
    }

    protected Map<String, Object> makeMapParam(HttpServletRequest request) {
        return HtmlUtil.tranMap(request.getParameterMap());
    }

    /**
     * Records a log tag with its message.
     */
    public class Logger {

        private final Log log = LogFactory.getLog(SpringmvcController.this.getClass());

        public void error(String tag, String message) {
            log.error(tag + ": " + message);
        }
    }
}
