/*
 * Exercises the article endpoints end to end: adding, the public list and reader, the writer's own
 * back-office list, editing, deleting, and paging by ten. Every write sends usrId with a password
 * and is refused unless both match one admin. Article ids start at 1 in each test because the base
 * class truncates the tables.
 */
package com.brilenix.STDWeb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class ArticleTest extends ApiTestBase {

    private String add(int usrId, String pwd, String title) throws Exception {
        // The content is the title plus a fixed suffix, so a test can tell which article a body
        // belongs to.
        return post("/admin/articleManage/addArticle", "usrId", usrId, "pwd", pwd, "title", title, "content", title + " 正文");
    }

    private JsonNode read(int articleId) throws Exception {
        return json("/article/articleRead/getArticle", "articleId", articleId);
    }

    @Test
    void publicListAndReadingShowTheWritersName() throws Exception {
        assertEquals("ARTICLE_ADD_SUCCESS", add(ALICE, "pwdA", "first"));
        assertEquals("ARTICLE_ADD_SUCCESS", add(BOB, "pwdB", "second"));

        JsonNode pages = json("/article/getPagesOfItems");
        // Public counts cover every writer's articles, so 2 rows fit on 1 page.
        assertEquals(2, pages.get("rowsAmount").asInt());
        assertEquals(1, pages.get("pagesAmount").asInt());
        JsonNode list = json("/article/getItemInfoOfOnePage", "currentPage", 1);
        assertEquals(2, list.size());
        // The list follows insertion order, and usr carries the writer's username rather than the
        // id.
        assertEquals("first", list.get(0).get("title").asText());
        assertEquals("alice", list.get(0).get("usr").asText());
        assertEquals("bob", list.get(1).get("usr").asText());

        JsonNode article = read(list.get(1).get("id").asInt());
        assertEquals("second 正文", article.get("content").asText());
        assertEquals("bob", article.get("usr").asText());
        // asText accepts usrId whether it arrives as a JSON number or as a string.
        assertEquals(String.valueOf(BOB), article.get("usrId").asText());
    }

    @Test
    void backOfficeListsOnlyTheWritersOwnArticles() throws Exception {
        add(ALICE, "pwdA", "a1");
        add(BOB, "pwdB", "b1");
        add(ALICE, "pwdA", "a2");

        // Back-office counts and lists are filtered to the writer: Alice has 2 of the 3 articles
        // and Bob has 1.
        assertEquals(2, json("/admin/articleManage/getPagesOfItems", "usrId", ALICE, "pwd", "pwdA").get("rowsAmount").asInt());
        JsonNode list = json("/admin/articleManage/getItemInfoOfOnePage", "currentPage", 1, "usrId", BOB, "pwd", "pwdB");
        assertEquals(1, list.size());
        assertEquals("b1", list.get(0).get("title").asText());

        // A wrong password answers with a plain status word, not JSON, so post is used here.
        assertEquals("ACCOUNT_NOT_EXIST", post("/admin/articleManage/getPagesOfItems", "usrId", ALICE, "pwd", "pwdB"));
        assertEquals("ACCOUNT_NOT_EXIST", post("/admin/articleManage/getItemInfoOfOnePage", "currentPage", 1, "usrId", ALICE, "pwd", "x"));
        assertEquals("ARTICLE_ADD_FAILED", add(BOB, "pwdA", "b2"));
        // The refused add stored nothing, so the public total stays at 3.
        assertEquals(3, json("/article/getPagesOfItems").get("rowsAmount").asInt());
    }

    @Test
    void editChangesTitleContentAndEditTime() throws Exception {
        add(ALICE, "pwdA", "old");
        // Moves the stored edit time back to a fixed earlier value, so the edit must produce a
        // later one.
        jdbc.update("UPDATE article SET last_edit_datetime = '2020-01-01 00:00:00'");

        assertEquals("ARTICLE_EDIT_SUCCESS", post("/admin/articleManage/editArticle",
                "usrId", ALICE, "pwd", "pwdA", "articleId", 1, "title", "new", "content", "new body"));
        JsonNode article = read(1);
        assertEquals("new", article.get("title").asText());
        assertEquals("new body", article.get("content").asText());
        // The times are compared as strings, so the returned value must sort as text after the
        // value set above.
        assertTrue(article.get("lastEditDatetime").asText().compareTo("2020-01-01 00:00:00") > 0);
    }

    @Test
    void editAndDeleteAreRefusedOnWrongPasswordOrAnotherWritersArticle() throws Exception {
        add(ALICE, "pwdA", "kept");
        // Covers two refusal cases: the owner with a wrong password, and another writer with a
        // correct password.
        for (Object[] writer : new Object[][]{{ALICE, "wrong"}, {BOB, "pwdB"}}) {
            assertEquals("ARTICLE_EDIT_FAILED", post("/admin/articleManage/editArticle",
                    "usrId", writer[0], "pwd", writer[1], "articleId", 1, "title", "x", "content", "x"));
            assertEquals("ARTICLE_DELETE_FAILED", post("/admin/articleManage/deleteArticle",
                    "usrId", writer[0], "pwd", writer[1], "articleId", 1));
        }
        // After both rounds, the title and content are still as first written.
        JsonNode article = read(1);
        assertEquals("kept", article.get("title").asText());
        assertEquals("kept 正文", article.get("content").asText());
    }

    @Test
    void deletedArticleLeavesBothLists() throws Exception {
        add(ALICE, "pwdA", "gone");
        add(ALICE, "pwdA", "stays");

        // Article 1 is the first one added, because ids restart with each test.
        assertEquals("ARTICLE_DELETE_SUCCESS", post("/admin/articleManage/deleteArticle", "usrId", ALICE, "pwd", "pwdA", "articleId", 1));
        JsonNode list = json("/article/getItemInfoOfOnePage", "currentPage", 1);
        assertEquals(1, list.size());
        assertEquals("stays", list.get(0).get("title").asText());
        // The deletion shows in the owner's list as well as in the public one.
        JsonNode own = json("/admin/articleManage/getItemInfoOfOnePage", "currentPage", 1, "usrId", ALICE, "pwd", "pwdA");
        assertEquals(1, own.size());
        assertEquals("stays", own.get(0).get("title").asText());
    }

    @Test
    void elevenArticlesFillTwoPagesOfTen() throws Exception {
        for (int i = 1; i <= 11; i++) {
            add(BOB, "pwdB", "t" + i);
        }
        // 11 rows at ten per page round up to 2 pages, in both the public count and the owner's
        // count.
        assertEquals(2, json("/article/getPagesOfItems").get("pagesAmount").asInt());
        assertEquals(2, json("/admin/articleManage/getPagesOfItems", "usrId", BOB, "pwd", "pwdB").get("pagesAmount").asInt());
        assertEquals(10, json("/article/getItemInfoOfOnePage", "currentPage", 1).size());
        JsonNode second = json("/article/getItemInfoOfOnePage", "currentPage", 2);
        assertEquals(1, second.size());
        // Page numbers start at 1, and the eleventh article alone fills page 2.
        assertEquals("t11", second.get(0).get("title").asText());
        JsonNode ownSecond = json("/admin/articleManage/getItemInfoOfOnePage", "currentPage", 2, "usrId", BOB, "pwd", "pwdB");
        assertEquals(1, ownSecond.size());
        assertEquals("t11", ownSecond.get(0).get("title").asText());
    }
}
