/*
 * Holds only an ErrorMapper, exposed as a public read-only property.
 */
package kr.rensania.data.error

import kr.rensania.data.error.mapper.ErrorMapper

class ErrorManager(val errorMapper: ErrorMapper)
