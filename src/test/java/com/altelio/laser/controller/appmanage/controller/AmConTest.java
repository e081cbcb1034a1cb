/*
 * Drives the router, route rule and pparam controllers through MockMvc under the program's own
 * servlet config, with the backend client aimed at an AmServiceStub that is started once for the
 * class. Most tests run once per kind and build every path and parameter name from the kind, so
 * the three controllers must keep matching names. The stub keeps every record until the class
 * ends, so each test asserts only on the records it made or on counts it reads back.
 */
package com.altelio.laser.controller.appmanage.controller;

import static com.altelio.laser.controller.core.bean.HtmlJsonReBean.ERRORCODE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.altelio.laser.controller.core.bean.HtmlJsonReBean;
import com.altelio.laser.stub.AmServiceStub;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.test.context.junit.jupiter.web.SpringJUnitWebConfig;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

// The three controllers through the program's web config, against the backend stand-in.
@SpringJUnitWebConfig(locations = "file:src/main/webapp/WEB-INF/am-servlet.xml")
class AmConTest {

    /**
     * Matched as a substring, so a success reply passes whatever its message says.
     */
    private static final String SUCCESS = "\"code\":\"" + HtmlJsonReBean.SUCCESS + "\"";

    // The controllers' own reply to a missing id or state.
    private static final String MISSING = "{\"code\":\"" + ERRORCODE + "\",\"message\":\"null\"}";

    private MockMvc mvc;

    /**
     * Runs each test it marks once per kind, with the kind as its single String parameter; runtime
     * retention lets JUnit find the annotations this one carries.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @ParameterizedTest
    @ValueSource(strings = {"router", "routeRule", "pparam"})
    @interface EachKind {
    }

    @BeforeAll
    static void startBackend() throws Exception {
        // Port 0 takes a free port. The URL goes into a system property before any test instance
        // exists, so the am.backend.url setting read by the backend client can resolve to this
        // server.
        System.setProperty("am.backend.url", "http://localhost:" + AmServiceStub.start(0).getAddress().getPort() + "/am");
    }

    @BeforeEach
    void setUp(WebApplicationContext context) {
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    // Calls /web/am/{kind}/{path} with name, value pairs and returns the body.
    private String call(String kind, String path, String... params) throws Exception {
        MockHttpServletRequestBuilder request = post("/web/am/" + kind + "/" + path);
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // Every call expects HTTP 200, error replies included, because the controllers report
        // failures in the JSON code and not in the status.
        return mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    private static JsonNode json(String body) throws Exception {
        return new ObjectMapper().readTree(body);
    }

    private static String cap(String kind) {
        return Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
    }

    private String create(String kind, String name) throws Exception {
        // The new record's id is read from the save reply's message; dataState 0 is the stored
        // state that the state test later changes from.
        return json(call(kind, "addSave.json", kind + "Name", name, "dataState", "0")).get("message").asText();
    }

    private JsonNode view(String kind, String id) throws Exception {
        return json(call(kind, "get" + cap(kind) + ".json", kind + "Id", id));
    }

    @EachKind
    void createViewEditDelete(String kind) throws Exception {
        String id = create(kind, "old");
        assertEquals("old", view(kind, id).get(kind + "Name").asText());
        assertEquals("", call(kind, "get" + cap(kind) + ".json"));
        assertContains(SUCCESS, call(kind, "editSave.json", kind + "Id", id, kind + "Name", "new"));
        assertEquals("new", view(kind, id).get(kind + "Name").asText());
        assertContains(SUCCESS, call(kind, "delSave.json", kind + "Id", id));
        // The deleted record's view is an empty body, which json reads as a missing node.
        assertTrue(view(kind, id).isMissingNode());
        assertEquals(MISSING, call(kind, "delSave.json"));
    }

    @EachKind
    void stateChangesOnlyFromTheStoredState(String kind) throws Exception {
        String id = create(kind, "stated");
        assertContains(SUCCESS, call(kind, "stateSave.json", kind + "Id", id, "dataState", "1", "oldDataState", "0"));
        // Rejected because the stored state is now 1, not the old state 0 that the request claims.
        assertContains(ERRORCODE, call(kind, "stateSave.json", kind + "Id", id, "dataState", "2", "oldDataState", "0"));
        assertEquals(1, view(kind, id).get("dataState").asInt());
        assertEquals(MISSING, call(kind, "stateSave.json", kind + "Id", id, "dataState", "2"));
    }

    @EachKind
    void listMatchesFuzzyNewestFirst(String kind) throws Exception {
        create(kind, "listed one");
        String newest = create(kind, "listed two");
        // isted lies inside both names but starts neither, so only a substring match finds them;
        // the newest must come first even though order is sent as false. A total of 2 holds only
        // while no other record of the kind has isted in its name.
        JsonNode page = json(call(kind, "listQuery.json", kind + "Name", "isted", "order", "false"));
        assertEquals(2, page.get("total").asInt());
        assertEquals(newest, page.get("rows").get(0).get(kind + "Id").asText());
    }

    @Test
    void routeRuleListFiltersRouterDireOnRouteDire() throws Exception {
        call("routeRule", "addSave.json", "routeRuleName", "directed", "routeDire", "north");
        call("routeRule", "addSave.json", "routeRuleName", "directed", "routeDire", "south");
        // Both rules share one name, so only routerDire, checked against each record's routeDire,
        // can narrow the list to a single rule.
        JsonNode page = json(call("routeRule", "listQuery.json", "routeRuleName", "directed", "routerDire", "south"));
        assertEquals(1, page.get("total").asInt());
        assertEquals("south", page.get("rows").get(0).get("routeDire").asText());
    }

    @ParameterizedTest
    @ValueSource(strings = {"routeRule", "pparam"})
    void loadCacheCountsTheRecords(String kind) throws Exception {
        create(kind, "cached");
        String total = json(call(kind, "listQuery.json")).get("total").asText();
        // The reply must be exactly a code and then a message, with the message equal to the
        // unfiltered list's total; with three pparam records it must read
        // {"code":"success","message":"3"}. Router is left out because it has no cache call.
        assertEquals("{" + SUCCESS + ",\"message\":\"" + total + "\"}", call(kind, "query" + cap(kind) + "LoadCache.json"));
    }

    @EachKind
    void pagesOpen(String kind) throws Exception {
        String id = create(kind, "paged");
        // Each HTML page is checked by one fragment: the prefilled edit form, the view text, the
        // add form posting to addSave.json and the list table.
        assertContains("value=\"paged\"", call(kind, "edit", kind + "Id", id));
        assertContains("Name: paged", call(kind, "view", kind + "Id", id));
        assertContains("action=\"addSave.json\"", call(kind, "add"));
        assertContains("<table", call(kind, "list"));
    }

    private static void assertContains(String part, String body) {
        // The body serves as the failure message, so a failing test shows the whole reply.
        assertTrue(body.contains(part), body);
    }
}
