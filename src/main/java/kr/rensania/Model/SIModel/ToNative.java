/*
 * Serializable envelope that groups a type string, a command string, a Parameter payload and a
 * Fallback. It only stores and returns them. Every field stays null until its setter is called.
 */
package kr.rensania.Model.SIModel;

import java.io.Serializable;

import kr.rensania.data.dto.web_view.Fallback;

public class ToNative implements Serializable {
    private static final long serialVersionUID = 8931171070312737780L;
    private String type;
    private String command;
    /**
     * Parameter implements Serializable, so it can be serialized along with this object.
     */
    private Parameter parameter;
    private Fallback fallback;

    public String getCommand() {
        return command;
    }

    public Fallback getFallback() {
        return fallback;
    }

    public Parameter getParameter() {
        return parameter;
    }

    public String getType() {
        return type;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setFallback(Fallback fallback) {
        this.fallback = fallback;
    }

    public void setParameter(Parameter parameter) {
        this.parameter = parameter;
    }

    public void setType(String type) {
        this.type = type;
    }
}
