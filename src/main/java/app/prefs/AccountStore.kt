/*
 * Reads and clears the signed-in account and token, which are kept in the SharedPreferences that
 * AppPreferences opens.
 */
package app.prefs

/**
 * 使用者帳號與登入憑證（token）快取管理。
 * 提供取得/清除帳號與 token 的方法。
 */

class AccountStore(val preference: AppPreferences) {
    /** 取得使用者帳號 */
    fun getAccount(): String? {
        // When no account is stored, this returns the default given here.
        return preference.preferences.getString("account", "")
    }

    /** 取得登入憑證 */
    fun getToken(): String? {
        return preference.preferences.getString("token", "")
    }

    /** 清除 uid、帳號與 token */
    fun clear() {
        val edit = preference.preferences.edit()
        edit.remove("uid")
        edit.remove("account")
        edit.remove("token")
        // commit 最多嘗試 5 次，成功即結束
        var i = 5
        do {
            val index = i - 1
            if (i <= 0) return
            // A successful commit ends the method. After failures, i counts 5, 4, 3, 2, 1 and then
            // reaches 0, so the i <= 0 check returns after five attempts.
            if (edit.commit()) return
            i = index
        } while (true)
    }
}
