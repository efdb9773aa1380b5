/*
 * Carries per-task work counters bound from JSON. Unknown keys are skipped, and since the counters
 * are primitive ints, any key missing from the payload leaves its field at 0 rather than null.
 */
package kr.rensania.network.json.result;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MySummary {
    public int totalProgressRate;
    public int allFinishedNum;
    public int workIngNum;
    public int workEndNum;
    public int checkIngNum;
    public int checkEndNum;
    public int rejectNum;
    public int reworkNum;
    public int checkHoldNum;
    public int totalDataNum;
    public int sourceLength;
    public String taskId;
}
