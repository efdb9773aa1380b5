/*
 * Plain public-field holder for a processor's names, templates and working, checking and reworking
 * URLs, filled through the nested processorInfo of the project results.
 */
package kr.rensania.network.json.result;

public class ProcessorInfo {
    public String procId;
    public String procDesc;
    public String procName;
    public String procBeanName;
    public String procClass;
    public String workingURL;
    public String workingEnterURL;
    public String checkingURL;
    public String checkingEnterURL;
    public String reworkingURL;
    public String reworkingEnterURL;
    public String typeIdx;
    public String typeName;
    /**
     * A public field, so Jackson binds it from a key spelled getRegDate.
     */
    public String getRegDate;
    public String tag;
    public String appTemplate;
    public String checkingTemplate;
    public String reworkingTemplate;
    public String workingTemplate;
    public String harvestJsonType;
}
