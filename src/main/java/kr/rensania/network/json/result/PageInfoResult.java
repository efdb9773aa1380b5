/*
 * Paging details from JSON; the fields are boxed Integers, so an absent key leaves null rather
 * than 0.
 */
package kr.rensania.network.json.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PageInfoResult implements Serializable {
    public Integer pageNo;
    public Integer totalCount;
    public Integer totalPages;

}
