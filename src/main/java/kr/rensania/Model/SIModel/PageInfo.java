/*
 * Carries paging and search settings for a list request and derives the page window from them. A
 * caller sets pageNo, pageRows, optionally pageBlock, and totalCount, then calls calculate().
 * calculate() fills the row range, the offset, the total page count, the block of page links
 * around the current page and the previous/next targets. The setters never recompute, so the
 * derived getters show stale values until calculate() runs again.
 */
package kr.rensania.Model.SIModel;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class PageInfo implements Serializable {
    private static final int DEFAULT_PAGE_BLOCK = 10;
    public static final int DEFAULT_PAGE_ROWS = 10;
    private static final long serialVersionUID = -6630307311259836595L;
    private int currentBlock;
    private String html;
    private int lastBlock;
    private int lastNum;
    private String linkFunc;
    private Long memberId = null;
    private int nextNo;

    private Boolean nxtMove;

    private int offset;

    private String orderType;
    private int pageBlock;

    private int pageMaxNo;
    private int pageNo;
    private int pageRows;
    private Boolean preMove;
    private int prevNo;

    private String replyYn;

    private String searchEdate = null;
    private String searchSdate = null;
    private int rownumFrom;
    private int rownumTo;
    private String searchText;

    private String searchType;

    private String sortType;

    private int startNum;
    private long totalCount;
    private int totalPages;

    /**
     * Gives 10 rows per page and blocks of 10 links. pageNo stays 0 until set, and calculate()
     * turns that 0 into 1.
     */
    public PageInfo() {
        pageRows = DEFAULT_PAGE_ROWS;
        pageBlock = DEFAULT_PAGE_BLOCK;
    }

    /**
     * A zero pageNo or pageRows is treated as unset and replaced by 1 or 10 before any arithmetic.
     * This also keeps the row division below from dividing by zero.
     */
    public void calculate() {
        if (pageNo == 0) {
            pageNo = 1;
        }

        if (pageRows == 0) {
            pageRows = DEFAULT_PAGE_ROWS;
        }

        // With no rows the counters are zeroed. pageMaxNo, the block fields, startNum, lastNum,
        // preMove and nxtMove keep their earlier values, which on a fresh object are 0 and null.
        if (totalCount == 0) {
            totalPages = 0;
            prevNo = 0;
            nextNo = 0;
            rownumFrom = 0;
            rownumTo = 0;
            offset = 0;
        } else {

            if (pageBlock == 0) {
                pageBlock = DEFAULT_PAGE_BLOCK;
            }

            // Ceiling division: 95 rows at 10 per page gives 9 with remainder 5, so totalPages
            // becomes 10.
            totalPages = (int) (totalCount / pageRows);

            if (0 != totalCount % pageRows) {
                totalPages++;
            }

            // One-based row range: page 3 with 10 rows per page gives rows 21 to 30 and offset 20.
            // rownumTo is not capped by totalCount.
            rownumFrom = ((pageNo - 1) * pageRows + 1);
            rownumTo = (pageNo * pageRows);
            offset = rownumFrom - 1;
            // Counts the rows from the first row of this page to the end: 95 rows, page 3 and 10
            // per page gives 75.
            pageMaxNo = ((int) (totalCount - ((pageNo - 1) * pageRows)));

            // 이전, 다음
            if (pageNo < pageBlock + 1) {
                currentBlock = 0;
            } else {
                // Zero-based block index, equal to (pageNo - 1) / pageBlock. With blocks of 10,
                // page 15 gives 1, page 20 gives 2 and then drops to 1, and page 21 gives 2. The
                // int division already truncates, so Math.floor changes nothing.
                currentBlock = (int) Math.floor(pageNo / pageBlock);
                if (this.pageNo % this.pageBlock == 0) {
                    --this.currentBlock;
                }
            }

            // Plain integer division with no adjustment for exact multiples: 23 pages in blocks of
            // 10 give 2.
            lastBlock = (int) Math.floor((this.totalPages / this.pageBlock));

            // Both branches give startNum = currentBlock * pageBlock + 1, with lastNum at the end
            // of that block. For example, block 1 spans pages 11 to 20, and lastNum is then cut to
            // totalPages.
            if (currentBlock == 0) {
                startNum = 1;
                lastNum = (currentBlock * pageBlock) + pageBlock;
            } else {
                startNum = (currentBlock * pageBlock) + 1;
                lastNum = (currentBlock * pageBlock) + pageBlock;
            }

            if (lastNum > totalPages) {
                lastNum = totalPages;
            }

            // prevNo is at least 1 and nextNo is at most totalPages. Page 1 points back to itself
            // and the last page points forward to itself.
            prevNo = Math.max((pageNo - 1), 1);
            nextNo = Math.min((pageNo + 1), totalPages);

            // preMove is true for any block after the first. nxtMove is true only when pages exist
            // past this block's lastNum.
            if (currentBlock == 0) {
                preMove = false;
            } else {
                preMove = true;
            }

            if (lastNum >= totalPages) {
                nxtMove = false;
            } else {
                nxtMove = true;
            }

        }

    }

    /**
     * Excluded from Jackson serialization, so this derived count is not written as a pageCount
     * property. Calling it with a zero pageNo or pageRows runs calculate() as a side effect.
     */
    @JsonIgnore
    public int getPageCount() {

        if (totalCount == 0) {
            return 0;
        }

        if (pageNo == 0 || pageRows == 0) {
            calculate();
        }

        int pageCount = 0; // 페이지 개수

        // Returns totalCount unchanged whenever it fits in one page, whatever pageNo is.
        if (totalCount <= pageRows) { // 전체 개수가 페이지당 개수보다 작거나 같으면
            pageCount = (int) totalCount; // 전체 개수만큼 출력
        } else {
            // 전체 개수가 페이지당 개수보다 클 경우

            if (pageNo == 1) {
                // 첫번째 페이지의 경우는 페이지당 개수만큼 출력
                pageCount = pageRows;
            } else {
                // 두번째 페이지부터 마지막 페이지의 경우
                // 남은 개수가 페이지당 개수보다 크거나 같으면 페이지당 개수, 아니면 남은 개수

                int remainCount = (int) (totalCount - (pageNo - 1) * pageRows);

                // Worked cases with 25 rows at 10 per page: page 3 leaves 5 and returns 5, and
                // page 4 leaves -5 and returns 0. With 20 rows, page 3 leaves 0 and also returns
                // 0.
                if (remainCount < 0) {
                    pageCount = 0; // 0개
                } else {
                    if (pageRows > remainCount) {
                        pageCount = remainCount;
                    } else {
                        pageCount = pageRows;
                    }
                }

            }
        }

        return pageCount;
    }

    @Override
    public String toString() {
        // Leaves out offset, pageMaxNo, pageBlock, memberId, the date range, html and linkFunc.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("[pageNo=").append(this.pageNo).append(", pageRows=")
                .append(this.pageRows).append(", totalCount=")
                .append(this.totalCount).append(", totalPages=")
                .append(this.totalPages).append(", rownumFrom=")
                .append(this.rownumFrom).append(", rownumTo=")
                .append(this.rownumTo).append(", prevNo=").append(this.prevNo)
                .append(", nextNo=").append(this.nextNo)
                .append(", currentBlock=").append(this.currentBlock)
                .append(", lastBlock=").append(this.lastBlock)
                .append(", startNum=").append(this.startNum)
                .append(", lastNum=").append(this.lastNum)
                .append(", preMove=").append(this.preMove)
                .append(", nxtMove=").append(this.nxtMove)
                .append(", searchType=").append(searchType)
                .append(", searchText=").append(searchText)
                .append(", replyYn=").append(replyYn)
                .append(", sortType=").append(sortType)
                .append(", orderType=").append(orderType)
                .append("]");

        return sb.toString();

    }

    /**
     * Leaves pageRows and pageBlock at 0. calculate() always swaps in 10 for the rows, but for the
     * block only when totalCount is non-zero.
     */
    public PageInfo(int pageNo) {
        this.pageNo = pageNo;
    }

    public PageInfo(int pageNo, int pageRows) {
        this.pageNo = pageNo;
        this.pageBlock = DEFAULT_PAGE_BLOCK;

        if (pageRows == 0) {
            this.pageRows = DEFAULT_PAGE_ROWS;
        } else {
            this.pageRows = pageRows;
        }

    }

    /**
     * pageBlock is taken as given, so a 0 stays until calculate() meets a non-zero totalCount.
     */
    public PageInfo(int pageNo, int pageRows, int pageBlock) {
        this.pageNo = pageNo;
        this.pageBlock = pageBlock;

        if (pageRows == 0) {
            this.pageRows = DEFAULT_PAGE_ROWS;
        } else {
            this.pageRows = pageRows;
        }

    }

    public int getCurrentBlock() {
        return currentBlock;
    }

    public String getHtml() {
        return html;
    }

    public int getLastBlock() {
        return lastBlock;
    }

    public int getLastNum() {
        return lastNum;
    }

    public String getLinkFunc() {
        return linkFunc;
    }

    public Long getMemberId() {
        return memberId;
    }

    public int getNextNo() {
        return nextNo;
    }

    public Boolean getNxtMove() {
        return nxtMove;
    }

    public int getOffset() {
        return offset;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPageBlock() {
        return pageBlock;
    }

    public int getPageMaxNo() {
        return pageMaxNo;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageRows() {
        return pageRows;
    }

    public Boolean getPreMove() {
        return preMove;
    }

    public int getPrevNo() {
        return prevNo;
    }

    public String getReplyYn() {
        return replyYn;
    }

    public int getRownumFrom() {
        return rownumFrom;
    }

    public int getRownumTo() {
        return rownumTo;
    }

    public String getSearchEdate() {
        return searchEdate;
    }

    public String getSearchSdate() {
        return searchSdate;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSortType() {
        return sortType;
    }

    public int getStartNum() {
        return startNum;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setLinkFunc(String linkFunc) {
        this.linkFunc = linkFunc;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageBlock(int pageBlock) {
        this.pageBlock = pageBlock;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setReplyYn(String replyYn) {
        this.replyYn = replyYn;
    }

    public void setSearchEdate(String searchEdate) {
        this.searchEdate = searchEdate;
    }

    public void setSearchSdate(String searchSdate) {
        this.searchSdate = searchSdate;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
