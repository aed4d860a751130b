/*
 * Gives each test a fresh set of tables through emptyDatabase, which JUnit runs before every test
 * method. Tests then call endpoints with post for the raw reply or json for a parsed tree, and
 * they may read or write the tables directly through jdbc.
 */
package com.brilenix.STDWeb;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Calls the endpoints through the whole program (controller, service, mapper SQL) on MariaDB, in a
 * database of its own (stdweb_test), emptied before each test and holding two admins.
 */
@SpringBootTest(properties = "spring.datasource.url="
        + "jdbc:mariadb://localhost:3306/stdweb_test?createDatabaseIfNotExist=true&allowMultiQueries=true")
@AutoConfigureMockMvc
public abstract class ApiTestBase {
    /**
     * TRUNCATE restarts the auto-increment counter, so the seeded rows get ids 1 and 2 in
     * insertion order.
     */
    protected static final int ALICE = 1;
    protected static final int BOB = 2;

    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeEach
    void emptyDatabase() {
        // Every table the endpoints write needs to be in this list; otherwise its rows would carry
        // over between tests and shift the expected ids and counts.
        for (String table : new String[]{"admin_basic", "article", "novel", "chapter", "chapter_detail", "asia_rank", "china_rank"}) {
            jdbc.execute("TRUNCATE TABLE " + table);
        }
        jdbc.update("INSERT INTO admin_basic (username, pwd) VALUES ('alice', 'pwdA'), ('bob', 'pwdB')");
    }

    /** POSTs the name/value pairs as form fields and returns the body. */
    protected String post(String url, Object... nameValues) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
        // Arguments alternate name and value. String.valueOf lets ints be passed, and an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < nameValues.length; i += 2) {
            request.param((String) nameValues[i], String.valueOf(nameValues[i + 1]));
        }
        // Any status other than 200 fails the test here; decoding as UTF-8 keeps Chinese text
        // intact for comparison.
        return mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
    }

    protected JsonNode json(String url, Object... nameValues) throws Exception {
        // Plain status words are not JSON and would fail to parse, so tests read those replies
        // through post.
        return new ObjectMapper().readTree(post(url, nameValues));
    }
}
