/*
 * Binds one task from JSON, ignoring unknown keys. Most values, including dataCnt, dataSize and
 * totalProgressRate, stay strings, while the member's own counters are ints.
 */
package kr.rensania.network.json.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Task {
    public String taskId;
    public String typeIdx;
    public String projectId;
    public String taskName;
    public String useYn;
    public String checkYn;
    public String workYn;
    public String dataCnt;
    public String dataSize;
    public String checkTypeCd;
    public String regDate;
    public String modDate;
    public String prjSdate;
    public String prjEdate;
    public String prjDesc;
    public String prjState;
    public String prjStateCd;
    public String regUser;
    public String modUser;
    public String appTemplate;
    /**
     * A String here, whereas MySummary binds totalProgressRate as an int.
     */
    public String totalProgressRate;
    // 오래 전에 부터 진행한, 현재 완료 합계
    public int myAllProgressCount;
    /**
     * Missing keys leave these counters at 0.
     */
    public int myProgressCount;
    public int myRejectNumber;
    //현재 진행중인 작업
    public int myWorkingNumber;
}
