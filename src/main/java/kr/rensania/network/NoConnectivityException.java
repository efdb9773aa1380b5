/*
 * An IOException raised when no network is connected, reporting a fixed message.
 */
package kr.rensania.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    @Override
    public String getMessage() {
        return "No Internet Connection";
    }

}
