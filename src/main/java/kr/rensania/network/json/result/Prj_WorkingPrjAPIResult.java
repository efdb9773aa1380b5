/*
 * Binds one project entry from JSON with the same scalar fields and nested task, processor and
 * summary objects as the joinable-project result, minus its task index and name lists; unknown
 * keys are ignored.
 */
package kr.rensania.network.json.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Prj_WorkingPrjAPIResult implements Serializable {

    public String typeIdx;
    public String typeName;
    public String projectId;
    public String projectName;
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
    /**
     * The only date bound as a Date; startDate, endDate and regDate stay raw strings.
     */
    public Date modDate;
    public String projectEndCd;
    public String taskName;
    public String projectDesc;
    public String guideFileId;
    public String appTemplate;
    public String iosAppTemplate;
    public String accessMemberClassCd;
    public String supportPlatforms;
    /**
     * Primitive, so an absent key leaves 0; useLandingPage likewise leaves false.
     */
    public int appSupportLevel;
    public boolean useLandingPage;
    public String projectConfig;
    public String projectCreationType;

    //task 객체
    public Task task;

    //공정 정보
    public ProcessorInfo processorInfo;

    //현재 업무 요약.
    public MySummary mySummary;
}
