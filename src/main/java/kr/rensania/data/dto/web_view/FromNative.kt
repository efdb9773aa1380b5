/*
 * Builds result objects for a command and moves them through an Android Parcel. Each holds a
 * command, a type, a Parameter with result and message, a Fallback, and a null marker. The
 * companion factories start from a default instance and set parameter.result to OK or FAIL. When a
 * ToNative is given, they copy its command and type, and most of them also copy its fallback.
 * Parcel order is command, type, the Parameter's own fields, the Fallback's own fields, then the
 * marker as an int.
 */
package kr.rensania.data.dto.web_view

import android.os.Parcel
import android.os.Parcelable
import kr.rensania.util.Enums.ResponseResult

data class FromNative (
        var command: String? = null,
        var type: String? = null,
        var parameter: Parameter = Parameter(),
        var fallback: Fallback = Fallback(),
        var nullCheck : Boolean = false): Parcelable {

    class Creator: Parcelable.Creator<FromNative> {
        override fun createFromParcel(parcel: Parcel): FromNative
                = FromNative(parcel.readString(), parcel.readString(), Parameter.CREATOR.createFromParcel(parcel), Fallback.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        override fun newArray(size: Int): Array<FromNative?>
                = kotlin.arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Parameter and Fallback write into this same parcel, so their fields sit between type
            // and the marker. createFromParcel reads them back in exactly this order.
            writeString(this@FromNative.command); writeString(type); parameter.writeToParcel(this, flags); fallback.writeToParcel(this, flags); writeInt(if(this@FromNative.nullCheck) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FromNative> = Creator()

        /**
         * Every other field stays at its default; only nullCheck is set to true, and it survives
         * parceling as the int 1.
         */
        fun nullObject(): FromNative = FromNative().apply { this.nullCheck = true }

        fun ok(type: String, command: String): FromNative = FromNative().apply { this.parameter.result = ResponseResult.OK; this.type = type; this.command = command }

        fun ok(type: String, command: String, msg: String): FromNative = FromNative().apply { this.parameter.result = ResponseResult.OK; this.parameter.msg = msg; this.type = type; this.command = command }

        fun ok(toNative: ToNative, msg: String): FromNative = FromNative().apply {
            this.parameter.result = ResponseResult.OK
            // When the request carries a Parameter, result and msg are set on the object returned
            // by toNative.parameter, and that object becomes this reply's parameter. Otherwise the
            // default Parameter gets them.
            toNative.parameter?.let { it.result = ResponseResult.OK; it.msg = msg; this.parameter = it } ?: run { this.parameter.result = ResponseResult.OK; this.parameter.msg = msg }; this.command = toNative.command; this.type = toNative.type; this.fallback = toNative.fallback
        }

        fun ok(type: String, command: String, msg: String, fallback: Fallback): FromNative = FromNative().apply { this.parameter.result = ResponseResult.OK; this.parameter.msg = msg; this.type = type; this.command = command; this.fallback = fallback }

        /**
         * command, type, msg and fallback all stay at their defaults.
         */
        fun fail(): FromNative = FromNative().apply { this.parameter.result = ResponseResult.FAIL }

        fun fail(type: String, command: String): FromNative = FromNative().apply { this.parameter.result = ResponseResult.FAIL; this.type = type; this.command = command }

        /**
         * The argument order is type, msg, command, which differs from ok(type, command, msg). All
         * three are String, so swapped arguments still compile.
         */
        fun fail(type: String, msg: String, command: String): FromNative = FromNative().apply { this.parameter.result = ResponseResult.FAIL; this.parameter.msg = msg; this.type = type; this.command = command }

        fun fail(toNative: ToNative, msg: String): FromNative = FromNative().apply {
            this.parameter.result = ResponseResult.FAIL
            toNative.parameter?.let { it.result = ResponseResult.FAIL; it.msg = msg; this.parameter = it } ?: run { this.parameter.result = ResponseResult.FAIL; this.parameter.msg = msg };
            this.command = toNative.command; this.type = toNative.type;  this.fallback = toNative.fallback
        }

        /**
         * Unlike fail(toNative, msg), this ignores toNative.parameter and toNative.fallback. It
         * puts msg on a fresh Parameter and uses the given fallback instead.
         */
        fun fail(toNative: ToNative, msg: String, fallback: Fallback): FromNative = FromNative().apply { this.parameter.result = ResponseResult.FAIL ; this.parameter.msg = msg; this.type = toNative.type; this.command = toNative.command; this.fallback = fallback }
    }
}
