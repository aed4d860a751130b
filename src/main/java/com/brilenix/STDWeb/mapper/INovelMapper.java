/*
 * Declares the MyBatis data access for novels and their chapters. The reader queries list novels,
 * page through the chapters of a novel and fetch a chapter's content. The management calls list an
 * author's novels and create, rename or delete novels and chapters. Chapter writes are split into
 * basic and detail calls.
 */
package com.brilenix.STDWeb.mapper;

import com.brilenix.STDWeb.bo.ChapterBasic;
import com.brilenix.STDWeb.bo.ChatperDetail;
import com.brilenix.STDWeb.bo.NovelBasic;
import com.brilenix.STDWeb.bo.PagesAmount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface INovelMapper {

    /* ================用户界面================= */
    /* 获取小说信息 */
    List<NovelBasic> getNovels();
    /*　获取章节信息　*/
    PagesAmount getChaptersPage(int novel);

    List<ChapterBasic> getChaptersOfOnePage(@Param("novelId") int novelId,
                                        @Param("startRowIndex") int startRowIndex,
                                        @Param("numberOfRowsOfOnePage") int numberOfRowsOfOnePage);
    ChatperDetail getContentOfChapter(int chapterId); //获得id的章节内容

    /* ================小说管理界面================= */
    /* 获取作者小说信息 */
    List<NovelBasic> getAdminNovels(String author);
    /**
     * Takes a chapter id, while the method below takes a novel id, even though both return
     * ChatperDetail.
     */
    ChatperDetail getChapterBasicForDetail(int chapterId);
    ChatperDetail getChapterAuthorForDetail(int novelId);
    /* 新增小说 */
    void addNovel(@Param("name") String name, @Param("author") String author);
    /* 修改小说名 */
    void editNovel(@Param("id") int id, @Param("name") String name);
    /* 删除小说 */
    void deleteNovel(int id);
    /* 新增章节 */
    void addChapter(@Param("novelId") int novelId, @Param("name") String name);
    /* 新增章节内容 */
    void addChapterContent(String content);
    /* 更改章节 */
    void editChapterBasic(@Param("chapterId") int id, @Param("name") String name);
    /* 更改章节详情 */
    void editChapterDetail(@Param("chapterId") int id, @Param("content") String content);
    /* 删除章节 */
    void deleteChapter(int id);
    /**
     * Companion to deleteChapter: the basic and detail parts of a chapter are removed by separate
     * calls, each keyed by an int id.
     */
    void deleteChapterDetail(int id);
}
