/*
 * Holds a Context as a property; AppModule passes the application context.
 */
package kr.rensania.data.local

import android.content.Context

class LocalData(val context: Context)
