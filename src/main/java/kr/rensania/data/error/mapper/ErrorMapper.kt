/*
 * Holds only the Application, exposed as a public read-only property.
 */
package kr.rensania.data.error.mapper

import android.app.Application

class ErrorMapper(val context: Application)
