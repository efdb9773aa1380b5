/*
 * Holds a list of InboxResponse items, empty when none is given.
 */
package kr.rensania.data.dto.inbox

import java.util.ArrayList

/**
 * Each construction without an argument gets its own new empty ArrayList.
 */
data class InboxResponseList(val inboxResponseList: List<InboxResponse>  = ArrayList())
