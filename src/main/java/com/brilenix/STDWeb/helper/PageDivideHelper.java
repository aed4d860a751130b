/*
 * Sets a page count on the given object and returns that same object.
 */
package com.brilenix.STDWeb.helper;

import com.brilenix.STDWeb.bo.PagesAmount;

/**
 * 由总行数计算分页数
 */
public class PageDivideHelper {
    public static PagesAmount getCountOfPages(PagesAmount amount, int itemsNumberInOnePage) {
        //向上取整：不足一页的剩余行也占一页
        amount.setPagesAmount((amount.getRowsAmount() + itemsNumberInOnePage - 1) / itemsNumberInOnePage);
        return amount;
    }
}
