/*
 * Binds one project entry from JSON, ignoring unknown keys, together with its nested task,
 * processor details and the member's own summary. Almost every scalar, including dates, counts and
 * reward amounts, stays a String for callers to parse. modDate alone is bound as a Date, and
 * appSupportLevel and useLandingPage are primitives that fall back to 0 and false when absent.
 */
package kr.rensania.network.json.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Prj_JoinableAPIResult implements Serializable {
    public String typeIdx;
    public String typeName;
    public String projectId;
    public String projectName;
    public String projectDesc;
    public String taskId;
    public String startDate;
    public String endDate;
    public String workerReward;
    public String workerRewardFee;
    public String workerRewardFeeRate;
    public String workingItemsLimit;
    public String workingTimeLimit;
    public String procId;
    public String projectProgressCd;
    public String totalCount;
    public String checkTypeCd;
    public String regUser;
    public String regDate;
    public Date modDate;
    public String projectEndCd;
    /**
     * taskIdxList and taskNameList are single strings, while the matching RealList fields take
     * JSON arrays; nothing here keeps the two forms in step.
     */
    public String taskIdxList;
    public String[] taskIdxRealList;
    public String taskName;
    public String taskNameList;
    public String[] taskNameRealList;
    public boolean useLandingPage;
    public String guideFileId;
    public String appTemplate;
    public String iosAppTemplate;
    public String accessMemberClassCd;
    public String supportPlatforms;
    public int appSupportLevel;
    public String projectConfig;

    public String projectCreationType;

    //진행 항목 정보
    public Task task;

    //공정 정보
    public ProcessorInfo processorInfo;

    //현재 업무 요약.
    public MySummary mySummary;

}
