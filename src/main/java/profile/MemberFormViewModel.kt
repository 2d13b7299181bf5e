package profile

import app.api.calls.MemberRepository
import app.api.calls.StoreRepository
import app.api.calls.TaskRepository
import app.prefs.AccountStore
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import java.util.Calendar
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemOption

/**
 * Holds the member profile form definition together with the repositories and account store it is
 * used alongside. All form items are built anew for each instance, including the birthday cap.
 */
class MemberFormViewModel(
    val authenticator: AccountStore,
    val repository: MemberRepository,
    val storeRepository: StoreRepository,
    val taskRepository: TaskRepository
) : BaseViewModel() {

    /**
     * Keys and values are both Any?, so entries keyed by null or holding null are allowed. Callers
     * must cast values back to their own types when reading them. A lookup that returns null does
     * not tell an absent key from a stored null.
     */
    val cache = HashMap<Any?, Any?>()

    /**
     * Starts false for every new instance and is never changed within this class.
     */
    var enabled = false

    val listeners = StatusLiveData<Any?>()
    val observers = StatusLiveData<Any?>()

    val formItems: List<FormItem> = listOf(
        FormItem(
            title = "基本資料",
            type = "title",
            name = "title",
            label = "基本資料",
            subLabel = "你從 %s 開始加入水滴會員",
            index = 0
        ),
        FormItem(
            title = "會員姓名",
            type = "text",
            name = "name",
            label = "會員姓名",
            maxlength = 20,
            placeholder = "請輸入會員姓名",
            rules = "required",
            subType = "text",
            index = 1
        ),
        FormItem(
            title = "手機號碼",
            type = "paragraph",
            name = "mobile",
            label = "手機號碼(帳號)",
            subLabel = "如需修改手機號碼，請洽客服",
            disabled = true,
            index = 2
        ),
        FormItem(
            title = "市話",
            type = "telephone-picker",
            name = "telephone",
            label = "市話",
            placeholder = "請輸入市話",
            rules = "complete",
            index = 3
        ),
        FormItem(
            title = "聯絡信箱",
            type = "validate-input",
            name = "email",
            label = "聯絡信箱",
            maxlength = 50,
            placeholder = "請輸入電子信箱",
            subLabel = "請填寫email並至下方勾選「訂閱EDM」，才不會錯過專屬優惠通知喔！",
            disabled = false,
            rules = "email",
            subType = "email",
            bottomDialogTitle = "發送驗證信",
            successTitle = "已發送",
            bottomDialogConfirmText = "完成信箱驗證，以確保資訊傳遞",
            successContent = "已發送驗證信至你的信箱！\n請依信件內容完成驗證程序",
            index = 4
        ),
        FormItem(
            title = "密碼",
            type = "button",
            name = "password",
            label = "密碼",
            text = "變更密碼",
            linkHref = "qinghe://password/",
            index = 5
        ),
        FormItem(
            title = "生日",
            type = "date-picker",
            name = "birthday",
            label = "生日",
            // latest selectable birthday is yesterday
            max = Calendar.getInstance().apply {
                // Computed once when the view model is built and then fixed, so a screen left open
                // past midnight keeps the earlier cap. Subtracting a day keeps the current time of
                // day: opened at 10:00, the latest selectable instant is 10:00 yesterday, not the
                // end of yesterday. .time.time yields epoch milliseconds in the device's default
                // time zone.
                add(Calendar.DAY_OF_MONTH, -1)
            }.time.time,
            placeholder = "年/月/日",
            subLabel = "我們想要幫你慶生！提醒你，生日經設定後，將無法變更。",
            submitDateFormat = "%1\$tY/%1\$tm/%1\$td",
            rules = "required",
            index = 6
        ),
        FormItem(
            title = "性別",
            type = "radio-group",
            name = "gender",
            label = "性別",
            rules = "required",
            options = listOf(
                FormItemOption("男", "1", 1),
                FormItemOption("女", "2", 2),
            ),
            index = 7
        ),
        FormItem(
            title = "預設門市",
            type = "store-picker",
            name = "store",
            label = "預設門市(將作為門市活動、線上消費預設取貨門市)",
            rules = "complete",
            index = 8
        ),
        FormItem(
            title = "地址",
            type = "address-picker",
            name = "address",
            label = "地址(將作為線上消費的預設訂購人地址)",
            rules = "complete",
            index = 9
        ),
        FormItem(
            title = "訂閱EDM",
            type = "checkbox",
            name = "subscribe_edm",
            text = "我要訂閱EDM",
            index = 10
        ),
        FormItem(
            title = "",
            type = "divider",
            name = "divider",
            text = "",
            fontSize = 0f,
            height = 12,
            index = 11
        ),
        FormItem(
            title = "興趣偏好",
            type = "title",
            name = "title",
            label = "興趣偏好",
            fontSize = 4f,
            index = 12
        ),
        FormItem(
            title = "興趣偏好",
            type = "task",
            name = "other",
            label = "興趣偏好",
            index = 13
        ),
        FormItem(
            title = "飲食習慣",
            type = "select",
            name = "eating_habits",
            label = "最符合我的飲食習慣",
            placeholder = "請選擇",
            options = listOf(
                FormItemOption("肉蛋奶都吃", "肉蛋奶都吃", 1),
                FormItemOption("蛋奶素/奶素", "蛋奶素/奶素", 2),
                FormItemOption("Vegan蔬食(含五辛)", "Vegan蔬食(含五辛)", 3),
                FormItemOption("純淨素(無五辛)", "純淨素(無五辛)", 4),
                FormItemOption("其他", "其他", 5),
            ),
            index = 14
        ),
        FormItem(
            title = "飲食需求",
            type = "checkbox-group",
            name = "dietary_needs",
            label = "我的飲食需求？",
            max = 5L,
            subLabel = "可多選，至多 5 個選項",
            rules = "max:5",
            columns = 2,
            options = listOf(
                FormItemOption("無特殊需求", "無特殊需求", 1),
                FormItemOption("高蛋白", "高蛋白", 2),
                FormItemOption("減醣", "減醣", 3),
                FormItemOption("高纖", "高纖", 4),
                FormItemOption("低鹽低納", "低鹽低納", 5),
                FormItemOption("低卡路里", "低卡路里", 6),
                FormItemOption("低GI", "低GI", 7),
                FormItemOption("低碳水化合物", "低碳水化合物", 8),
                FormItemOption("無麩質", "無麩質", 9),
                FormItemOption("其他", "其他", 10),
            ),
            index = 15
        ),
        FormItem(
            title = "開伙頻率",
            type = "select",
            name = "cooking_frequency",
            label = "開伙頻率？",
            placeholder = "請選擇",
            options = listOf(
                FormItemOption("每週7天", "每週7天", 1),
                FormItemOption("每週6天", "每週6天", 2),
                FormItemOption("每週5天", "每週5天", 3),
                FormItemOption("每週4天", "每週4天", 4),
                FormItemOption("每週3天", "每週3天", 5),
                FormItemOption("每週2天", "每週2天", 6),
                FormItemOption("每週1天", "每週1天", 7),
                FormItemOption("很少開伙", "很少開伙", 8),
                FormItemOption("沒有在家中開伙", "沒有在家中開伙", 9),
            ),
            index = 16
        ),
        FormItem(
            title = "目前同住的人口數",
            type = "select",
            name = "living_together",
            label = "包含自己，目前同住的人口數？",
            placeholder = "請選擇",
            options = listOf(
                FormItemOption("1人", "1人", 1),
                FormItemOption("2人", "2人", 2),
                FormItemOption("3人", "3人", 3),
                FormItemOption("4人", "4人", 4),
                FormItemOption("5人", "5人", 5),
                FormItemOption("6人", "6人", 6),
                FormItemOption("7人(含)以上", "7人(含)以上", 7),
            ),
            index = 17
        ),
        FormItem(
            title = "家中還有哪些成員",
            type = "checkbox-group",
            name = "co_resident",
            label = "除了我之外，家中還有哪些成員？",
            supplement = "其他",
            subLabel = "可多選",
            rules = "complete",
            columns = 2,
            options = listOf(
                FormItemOption("配偶", "配偶", 1),
                FormItemOption("父母", "父母", 2),
                FormItemOption("公婆", "公婆", 3),
                FormItemOption("兄弟姊妹", "兄弟姊妹", 4),
                FormItemOption("成人子女", "成人子女", 5),
                FormItemOption("孩童(13歲以上)", "孩童(13歲以上)", 6),
                FormItemOption("孩童(13歲以下)", "孩童(13歲以下)", 7),
                FormItemOption("沒有", "沒有", 8),
            ),
            index = 18
        ),
        FormItem(
            title = "我的職業",
            type = "select",
            name = "profession",
            label = "我的職業？",
            placeholder = "請選擇",
            subLabel = "",
            options = listOf(
                FormItemOption("白領/主管階層", "白領/主管階層", 1),
                FormItemOption("白領/一般職員", "白領/一般職員", 2),
                FormItemOption("藍領(勞力者)/主管階層", "藍領(勞力者)/主管階層", 3),
                FormItemOption("藍領(勞力者)/一般人員", "藍領(勞力者)/一般人員", 4),
                FormItemOption("自營商", "自營商", 5),
                FormItemOption("自由業(律師/會計師/建築師/SOHO", "自由業(律師/會計師/建築師/SOHO", 6),
                FormItemOption("學生", "學生", 7),
                FormItemOption("家庭主婦", "家庭主婦", 8),
                FormItemOption("待業中", "待業中", 9),
                FormItemOption("退休", "退休", 10),
                FormItemOption("其他", "其他", 11),
            ),
            index = 19
        ),
        FormItem(
            title = "平常的活動與嗜好",
            type = "checkbox-group",
            name = "hobbies",
            label = "平常的活動與嗜好？",
            supplement = "其他",
            subLabel = "可多選",
            rules = "complete",
            columns = 1,
            options = listOf(
                FormItemOption("旅遊", "旅遊", 1),
                FormItemOption("運動/健身", "運動/健身", 2),
                FormItemOption("爬山/郊遊", "爬山/郊遊", 3),
                FormItemOption("烹飪/做點心", "烹飪/做點心", 4),
                FormItemOption("志工服務", "志工服務", 5),
                FormItemOption("上網/玩手遊", "上網/玩手遊", 6),
                FormItemOption("參加宗教活動", "參加宗教活動", 7),
            ),
            index = 20
        ),
        FormItem(
            title = "有興趣參加哪一些活動",
            type = "checkbox-group",
            name = "interest_activities",
            label = "有興趣參加哪一些活動？",
            supplement = "其他",
            subLabel = "可多選",
            rules = "complete",
            columns = 1,
            options = listOf(
                FormItemOption("產品試吃試用", "產品試吃試用", 1),
                FormItemOption("提供新品開發建議", "提供新品開發建議", 2),
                FormItemOption("採果體驗/農場旅遊", "採果體驗/農場旅遊", 3),
                FormItemOption("健康養生講座", "健康養生講座", 4),
                FormItemOption("學做菜/點心", "學做菜/點心", 5),
                FormItemOption("種樹/淨灘", "種樹/淨灘", 6),
                FormItemOption("親子活動", "親子活動", 7),
                FormItemOption("沒有", "沒有", 8),
            ),
            index = 21
        ),
        FormItem(
            title = "參加過以下哪些活動",
            type = "checkbox-group",
            name = "attended_activities",
            label = "參加過以下哪些活動？",
            subLabel = "可多選",
            columns = 1,
            options = listOf(
                FormItemOption("青禾健康講座", "青禾健康講座", 1),
                FormItemOption("青禾保養彩妝體驗", "青禾保養彩妝體驗", 2),
                FormItemOption("青禾/慈心農場參訪", "青禾/慈心農場參訪", 3),
                FormItemOption("青禾廠商參訪", "青禾廠商參訪", 4),
                FormItemOption("福智研討班", "福智研討班", 5),
                FormItemOption("福智營隊(企業營/教師營/大專營/卓青營等)", "福智營隊(企業營/教師營/大專營/卓青營等)", 6),
                FormItemOption("沒有", "沒有", 7),
            ),
            index = 22
        ),
    )

}
