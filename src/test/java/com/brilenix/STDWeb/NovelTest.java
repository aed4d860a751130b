/*
 * Exercises the novel and chapter endpoints: creating, listing publicly and per admin, reading a
 * chapter back, paging chapters by ten, and editing or deleting both. Writes need adminId and its
 * password, and chapter writes also need the novel to belong to that admin. Ids restart at 1 in
 * each test.
 */
package com.brilenix.STDWeb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class NovelTest extends ApiTestBase {

    private String addNovel(int adminId, String pwd, String name) throws Exception {
        return post("/admin/novel/addNovel", "adminId", adminId, "pwd", pwd, "name", name);
    }

    private String addChapter(int adminId, String pwd, int novelId, String name) throws Exception {
        // The content is the chapter name plus a fixed suffix, so a read-back can be matched to
        // its chapter.
        return post("/admin/novel/addChapter", "adminId", adminId, "pwd", pwd, "novelId", novelId, "name", name, "content", name + " 内容");
    }

    private JsonNode chapter(int chapterId) throws Exception {
        return json("/novel/getContentOfChapter", "chapterId", chapterId);
    }

    @Test
    void novelsAreListedWithTheirAuthor() throws Exception {
        assertEquals("NOVEL_ADD_SUCCESS", addNovel(ALICE, "pwdA", "A1"));
        assertEquals("NOVEL_ADD_SUCCESS", addNovel(BOB, "pwdB", "B1"));
        // Bob with Alice's password is refused and nothing is stored, so the list below holds 2
        // novels.
        assertEquals("NOVEL_ADD_FAILED", addNovel(BOB, "pwdA", "B2"));

        JsonNode all = json("/novel/getNovels");
        assertEquals(2, all.size());
        assertEquals("A1", all.get(0).get("name").asText());
        // author carries the owner's username, and novels come back in insertion order.
        assertEquals("alice", all.get(0).get("author").asText());
        JsonNode bobs = json("/novel/getAdminNovels", "adminId", BOB, "pwd", "pwdB");
        assertEquals(1, bobs.size());
        assertEquals("B1", bobs.get(0).get("name").asText());
        // Unlike the article endpoints, a wrong password here yields an empty body rather than a
        // status word, so post is used.
        assertEquals("", post("/novel/getAdminNovels", "adminId", BOB, "pwd", "pwdA"));
    }

    @Test
    void onlyTheAuthorRenamesOrDeletesANovel() throws Exception {
        addNovel(ALICE, "pwdA", "A1");
        addNovel(ALICE, "pwdA", "A2");
        // Covers two refusal cases: the owner with a wrong password, and another admin with a
        // correct password.
        for (Object[] admin : new Object[][]{{ALICE, "wrong"}, {BOB, "pwdB"}}) {
            assertEquals("NOVEL_EDIT_FAILED", post("/admin/novel/editNovel", "novelId", 1, "adminId", admin[0], "pwd", admin[1], "name", "x"));
            assertEquals("NOVEL_DELETE_FAILED", post("/admin/novel/deleteNovel", "novelId", 1, "adminId", admin[0], "pwd", admin[1]));
        }
        // Novel 1 keeps its first name after both refusals.
        assertEquals("A1", json("/novel/getNovels").get(0).get("name").asText());

        assertEquals("NOVEL_EDIT_SUCCESS", post("/admin/novel/editNovel", "novelId", 1, "adminId", ALICE, "pwd", "pwdA", "name", "A1 new"));
        // Deleting novel 2 leaves only the renamed novel 1 in the list.
        assertEquals("NOVEL_DELETE_SUCCESS", post("/admin/novel/deleteNovel", "novelId", 2, "adminId", ALICE, "pwd", "pwdA"));
        JsonNode all = json("/novel/getNovels");
        assertEquals(1, all.size());
        assertEquals("A1 new", all.get(0).get("name").asText());
    }

    @Test
    void addedChapterIsListedAndReadsBack() throws Exception {
        addNovel(BOB, "pwdB", "B1");
        assertEquals("CHAPTER_ADD_SUCCESS", addChapter(BOB, "pwdB", 1, "第一章"));
        // Both a wrong password and an admin who does not own novel 1 are refused.
        assertEquals("CHAPTER_ADD_FAILED", addChapter(BOB, "pwdA", 1, "x"));
        assertEquals("CHAPTER_ADD_FAILED", addChapter(ALICE, "pwdA", 1, "x"));

        assertEquals(1, json("/novel/getChaptersPage", "novelId", 1).get("rowsAmount").asInt());
        // The chapter list takes its page number as page, not as currentPage the way the article
        // list does.
        JsonNode list = json("/novel/getChaptersOfOnePage", "novelId", 1, "page", 1);
        assertEquals(1, list.size());
        assertEquals("第一章", list.get(0).get("name").asText());
        JsonNode read = chapter(list.get(0).get("id").asInt());
        assertEquals("第一章 内容", read.get("content").asText());
        assertEquals("第一章", read.get("chapterName").asText());
        assertEquals(1, read.get("novelId").asInt());
        // author is the novel owner's username; addChapter never sends it.
        assertEquals("bob", read.get("author").asText());
    }

    @Test
    void chaptersOfDifferentNovelsKeepTheirOwnContent() throws Exception {
        addNovel(ALICE, "pwdA", "A1");
        addNovel(BOB, "pwdB", "B1");
        // Chapter ids run across novels: a-one gets 1, b-one gets 2 and a-two gets 3, so novel 1
        // lists ids 1 and 3.
        addChapter(ALICE, "pwdA", 1, "a-one");
        addChapter(BOB, "pwdB", 2, "b-one");
        addChapter(ALICE, "pwdA", 1, "a-two");

        JsonNode bobs = json("/novel/getChaptersOfOnePage", "novelId", 2, "page", 1);
        assertEquals(1, bobs.size());
        assertEquals("b-one 内容", chapter(bobs.get(0).get("id").asInt()).get("content").asText());
        // Each listed chapter must read back its own content, matched by name.
        for (JsonNode listed : json("/novel/getChaptersOfOnePage", "novelId", 1, "page", 1)) {
            JsonNode read = chapter(listed.get("id").asInt());
            assertEquals(listed.get("name").asText() + " 内容", read.get("content").asText());
            assertEquals("alice", read.get("author").asText());
        }
    }

    @Test
    void elevenChaptersFillTwoPagesOfTen() throws Exception {
        addNovel(ALICE, "pwdA", "A1");
        for (int i = 1; i <= 11; i++) {
            addChapter(ALICE, "pwdA", 1, "c" + i);
        }
        // 11 chapters at ten per page round up to 2 pages.
        assertEquals(2, json("/novel/getChaptersPage", "novelId", 1).get("pagesAmount").asInt());
        assertEquals(10, json("/novel/getChaptersOfOnePage", "novelId", 1, "page", 1).size());
        JsonNode second = json("/novel/getChaptersOfOnePage", "novelId", 1, "page", 2);
        assertEquals(1, second.size());
        // Insertion order holds across pages, so c11 sits alone on page 2.
        assertEquals("c11", second.get(0).get("name").asText());
    }

    @Test
    void onlyTheAuthorEditsOrDeletesAChapter() throws Exception {
        addNovel(ALICE, "pwdA", "A1");
        addChapter(ALICE, "pwdA", 1, "one");
        addChapter(ALICE, "pwdA", 1, "two");
        addNovel(BOB, "pwdB", "B1");
        // Bob owns novel 2, but chapter 1 belongs to novel 1, so naming his own novel does not let
        // him edit or delete it.
        assertEquals("CHAPTER_EDIT_FAILED", post("/admin/novel/editChapter", "novelId", 2, "chapterId", 1,
                "adminId", BOB, "pwd", "pwdB", "name", "x", "content", "x"));
        assertEquals("CHAPTER_DELETE_FAILED", post("/admin/novel/deleteChapter", "novelId", 2, "chapterId", 1, "adminId", BOB, "pwd", "pwdB"));
        // Then the owner with a wrong password, and another admin with a correct password, both
        // against the right novel.
        for (Object[] admin : new Object[][]{{ALICE, "wrong"}, {BOB, "pwdB"}}) {
            assertEquals("CHAPTER_EDIT_FAILED", post("/admin/novel/editChapter", "novelId", 1, "chapterId", 1,
                    "adminId", admin[0], "pwd", admin[1], "name", "x", "content", "x"));
            assertEquals("CHAPTER_DELETE_FAILED", post("/admin/novel/deleteChapter", "novelId", 1, "chapterId", 1,
                    "adminId", admin[0], "pwd", admin[1]));
        }
        // Chapter 1 still holds its first content after all the refusals.
        assertEquals("one 内容", chapter(1).get("content").asText());

        assertEquals("CHAPTER_EDIT_SUCCESS", post("/admin/novel/editChapter", "novelId", 1, "chapterId", 1,
                "adminId", ALICE, "pwd", "pwdA", "name", "one new", "content", "new text"));
        // The edit replaces both the name and the content.
        assertEquals("one new", chapter(1).get("chapterName").asText());
        assertEquals("new text", chapter(1).get("content").asText());

        assertEquals("CHAPTER_DELETE_SUCCESS", post("/admin/novel/deleteChapter", "novelId", 1, "chapterId", 2, "adminId", ALICE, "pwd", "pwdA"));
        JsonNode list = json("/novel/getChaptersOfOnePage", "novelId", 1, "page", 1);
        assertEquals(1, list.size());
        assertEquals("one new", list.get(0).get("name").asText());
        // After deletion, reading chapter 2 fails. assertThrows accepts any exception, whether
        // from a non-200 status in post or from parsing in json.
        assertThrows(Exception.class, () -> chapter(2));
    }
}
