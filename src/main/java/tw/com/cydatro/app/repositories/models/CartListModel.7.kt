package tw.com.cydatro.app.repositories.models

class CartListModel {

    private var isInit: Boolean = false
    private var type: String = ""

    data class InvoiceInfo(
        var type: Int = -1,// 1: 個人電子發票 | 2: 公司戶 | 3: 捐贈
        var carrierType: Int = 0,// 1: 會員載具 | 2: 手機條碼載具 | 3: 自然人憑證載具
        var carrierNo: String? = null,
        var carrierStore: Boolean = false,
        var companyName: String? = null,
        var companyNo: String? = null,
        var donateNo: String? = null,
        var donateName: String? = null,
        var isInit: Boolean = false,
        var depute: Boolean = false
    ) {
        /**
         * String templates render null fields as "null"; an unknown type or carrierType gives an
         * empty string.
         */
        fun getContent(): String = when (type){
            1 -> when (carrierType) {
                // Member carrier ignores carrierNo and shows fixed text.
                1 -> "範例會員載具"
                2 -> "手機條碼載具\n$carrierNo"
                3 -> "自然人憑證載具\n$carrierNo"
                else -> ""
            }
            2 -> "$companyName\n$companyNo"
            3 -> "$donateName\n$donateNo"
            else -> ""
        }

        /**
         * Same type codes as getContent; any other type gives an empty title.
         */
        fun getTitle() = when (type) {
            1 -> "個人電子發票："
            2 -> "公司戶電子發票："
            3 -> "捐贈發票："
            else -> ""
        }

    }

}
