/*
 * Pairs a total row count with the page count derived from it.
 */
package com.brilenix.STDWeb.bo;

public class PagesAmount {
    private int rowsAmount;
    /**
     * Filled in by PageDivideHelper from rowsAmount; stays 0 until then.
     */
    private int pagesAmount;

    public int getRowsAmount() {
        return rowsAmount;
    }

    public void setRowsAmount(int rowsAmount) {
        this.rowsAmount = rowsAmount;
    }

    public int getPagesAmount() {
        return pagesAmount;
    }

    public void setPagesAmount(int pagesAmount) {
        this.pagesAmount = pagesAmount;
    }
}
