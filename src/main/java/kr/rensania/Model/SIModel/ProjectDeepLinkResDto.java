/*
 * Serializable holder for one project's deep-link response. It holds project and task ids, a task
 * name, a landing-page flag, supported platforms, a creation type, a modification date, and one
 * JSON template for each platform. All values are stored as given, with no parsing or validation.
 */
package kr.rensania.Model.SIModel;

import java.io.Serializable;

public class ProjectDeepLinkResDto implements Serializable {
    private static final long serialVersionUID = -2611485470731433541L;
    /**
     * Long wrappers, so a missing id reads as null rather than 0.
     */
    private Long projectId;
    private Long taskId;
    private String taskName;
    /**
     * Primitive, so it is false unless set.
     */
    private boolean useLandingPage;
    /**
     * One String, not a collection. Any list format inside it is not split or checked here.
     */
    private String supportPlatforms;
    /**
     * Raw JSON text. Nothing in this class parses it, so malformed content is only found by
     * whatever reads it later.
     */
    private String appTemplate;                 // 안드로이드 json Template
    private String projectCreationType;
    /**
     * Stored as text, not a date type, so comparing or sorting needs parsing first.
     */
    private String modDate;                     // 마지막 수정일
    private String iosTemplate;                 // 아이폰 json Template

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public boolean isUseLandingPage() {
        return useLandingPage;
    }

    public void setUseLandingPage(boolean useLandingPage) {
        this.useLandingPage = useLandingPage;
    }

    public String getSupportPlatforms() {
        return supportPlatforms;
    }

    public void setSupportPlatforms(String supportPlatforms) {
        this.supportPlatforms = supportPlatforms;
    }

    public String getAppTemplate() {
        return appTemplate;
    }

    public void setAppTemplate(String appTemplate) {
        this.appTemplate = appTemplate;
    }

    public String getProjectCreationType() {
        return projectCreationType;
    }

    public void setProjectCreationType(String projectCreationType) {
        this.projectCreationType = projectCreationType;
    }

    public String getModDate() {
        return modDate;
    }

    public void setModDate(String modDate) {
        this.modDate = modDate;
    }

    public String getIosTemplate() {
        return iosTemplate;
    }

    public void setIosTemplate(String iosTemplate) {
        this.iosTemplate = iosTemplate;
    }
}
