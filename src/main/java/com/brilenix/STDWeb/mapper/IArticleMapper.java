package com.brilenix.STDWeb.mapper;

import com.brilenix.STDWeb.bo.ArticleBasic;
import com.brilenix.STDWeb.bo.PagesAmount;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface IArticleMapper {

    PagesAmount getPagesOfItems(); //获得文章的总行数、应该划分的页数

    /**
     * Rows are selected by a zero-based start index and a page size; pages are numbered from 1,
     * so page i begins at row (i - 1) times the page size; page 2 at 10 rows per page starts at row 10.
     */
    List<ArticleBasic> getItemInfoOfOnePage(@Param("numberOfRowsOfOnePage") int numberOfRowsOfOnePage,
                                            @Param("startRowIndex") int startRowIndex	); //获得第i页PerRow行文章的信息
    ArticleBasic getArticle(int id); //获得id的文章内容

    /* 获取对应UsrAuthId的文章信息 */
    PagesAmount writerGetPagesOfItems(int usrAuthId);
    /**
     * This takes the same paging arguments as the unfiltered query, plus the author id that is
     * bound as usrId.
     */
    List<ArticleBasic> writerGetItemInfoOfOnePage(@Param("numberOfRowsOfOnePage") int numberOfRowsOfOnePage,
                                                  @Param("startRowIndex") int startRowIndex,
                                                  @Param("usrId") int usrAuthId);

    /* 添加文章 */
    void addArticle(@Param("usrId") int authorId,
                    @Param("title") String title,
                    @Param("content") String content
    );
    /* 删除文章 */
    void deleteArticle(int articleId);
    /** 修改文章 */
    void editArticle(@Param("articleId") int articleId,
                     @Param("title") String title,
                     @Param("content") String content
    );

}
