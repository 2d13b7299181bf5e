package tw.com.cydatro.app.repositories.models

class UserModel {
    /**
     * The member as member/info and the login calls return it. notices counts the unread
     * notices; favoriteProducts and favoriteArticles count the favourites of each kind.
     */
    data class Info(
        val id: Int,
        val uid: Int,
        val no: String,
        val name: String?,
        val mobile: String,
        val account: String,
        val email: String?,
        val birthday: String?,
        val gender: String?,
        val level: String?,
        val points: Int,
        val contributions: Int,
        val notices: Int,
        var carrierType: Int,
        var carrierNo: String?,
        val inviteCode: String?,
        val barcode: String?,
        val lotteryWins: Int,
        val profileTip: String?,
        val favoriteProducts: Int,
        val favoriteArticles: Int,
        val coupons: Int,
        val storeMember: Boolean,
        val aesKey: String?,
        val deviceId: String?,
        val deviceName: String?,
        val orders: Int,
    )

    /**
     * The member's profile form as member/profile returns it; complete tells whether every field
     * the profile task asks for is filled in, createdAt when the member joined.
     */
    data class Profile(
        val name: String?,
        val email: String?,
        val birthday: String?,
        val gender: String?,
        val telephone: String?,
        val city: String?,
        val area: String?,
        val zipcode: String?,
        val address: String?,
        val store: String?,
        val mobile: String,
        val no: String,
        val complete: Boolean,
        val createdAt: java.util.Date?,
    )

    /**
     * The member's notification switches.
     */
    data class Setting(
        var intelligence: Boolean,
        var track: Boolean,
        var activity: Boolean,
        var order: Boolean,
    )
}
