/*
 * Opens every page path mapped in PageCl and MobilePageCl and checks that each answers 200 with
 * HTML containing an h1 heading.
 */
package com.brilenix.STDWeb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.brilenix.STDWeb.controller.MobilePageCl;
import com.brilenix.STDWeb.controller.PageCl;

import java.lang.reflect.Method;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;

class PageTest extends ApiTestBase {

    @Test
    void everyPagePathOpensItsPage() throws Exception {
        int pages = 0;
        for (Class<?> controller : new Class<?>[]{PageCl.class, MobilePageCl.class}) {
            // getDeclaredMethods sees only methods declared in the class itself, and getAnnotation
            // finds only a direct @RequestMapping, so methods mapped in other ways are skipped.
            for (Method method : controller.getDeclaredMethods()) {
                RequestMapping mapping = method.getAnnotation(RequestMapping.class);
                if (mapping == null) {
                    continue;
                }
                // Only the first path of each mapping is requested, and always with GET.
                mvc.perform(get(mapping.value()[0]).accept(MediaType.TEXT_HTML))
                        .andExpect(status().isOk())
                        .andExpect(content().string(Matchers.containsString("<h1>")));
                pages++;
            }
        }
        // 35 is the total across both controllers, so adding or removing a mapped page means
        // updating this number.
        assertEquals(35, pages);
    }
}
