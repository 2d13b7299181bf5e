/*
 * Defines the member profile edit form as a fixed list of form field definitions, along with two
 * calls that load the member's profile and profile task. The form list is built once per instance
 * and is plain data; this class gives it no behaviour beyond holding it. Loading goes through each
 * repository's flow function, which receives a lambda that calls that repository's api. The
 * resulting Flow is returned to the caller. Nothing here collects those flows or writes to the
 * status holders, so whoever collects a flow decides where its results go.
 */
package profile

import app.api.ApiResult
import app.api.calls.MemberRepository
import app.api.calls.StoreRepository
import app.api.calls.TaskRepository
import app.prefs.AccountStore
import app.status.StatusLiveData
import app.viewmodel4.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import net.dornelor.library.core.form.models.FormItem
import net.dornelor.library.core.form.models.FormItemOption

/**
 * All four dependencies are public vals, so callers can reach them directly. repository backs
 * fetchProfile and taskRepository backs fetchTask. The cast to Flow<ApiResult<Any?>> only widens
 * the element type to Any? so both fetches share one signature. Because generics are erased, the
 * cast does no runtime check.
 */
class MemberFormViewModel(
    val authenticator: AccountStore,
    val repository: MemberRepository,
    val storeRepository: StoreRepository,
    val taskRepository: TaskRepository
) : BaseViewModel() {

    /**
     * Untyped map that allows null keys and values. It starts empty, and nothing in this class
     * reads or writes it. HashMap is not synchronized, so code that shares it across threads must
     * coordinate access itself.
     */
    val cache = HashMap<Any?, Any?>()

    /**
     * Public mutable flag that starts false on every new instance. Its value therefore lasts only
     * as long as this view model, and nothing in this class changes it.
     */
    var enabled = false

    /**
     * Carries Any?, so observers must cast whatever arrives and nothing enforces its shape.
     * According to the fetchTask doc comment, the profile task result is delivered here.
     */
    val userInfo = StatusLiveData<Any?>()
    /**
     * According to the fetchProfile doc comment, the member profile result lands here. Like
     * userInfo, it is untyped, so any value can be posted.
     */
    val isLoggedIn = StatusLiveData<Any?>()

    /**
     * There are twenty-three entries, and their ids run from 0 to 22 in list order, so each id
     * equals its index; keep that true when adding or moving items. field is not unique, since
     * both section headings use "title", so look items up by id rather than by field. Rule strings
     * join checks with ';' (email;remote) and pass a parameter after ':' (max:5). The
     * dietary_needs cap appears three times, as max = 5L, as rule max:5 and in the summary text,
     * and all three must change together. The first heading's summary holds one %s, so it needs
     * exactly one argument when formatted.
     */
    val formItems: List<FormItem> = listOf(
        FormItem(
            name = "基本資料",
            type = "title",
            field = "title",
            title = "基本資料",
            summary = "你從 %s 開始加入水滴會員",
            id = 0
        ),
        FormItem(
            name = "會員姓名",
            type = "text",
            field = "name",
            title = "會員姓名",
            maxLength = 20,
            placeholder = "請輸入會員姓名",
            rule = "required",
            inputType = "text",
            id = 1
        ),
        FormItem(
            name = "手機號碼",
            type = "paragraph",
            field = "mobile",
            title = "手機號碼(帳號)",
            summary = "如需修改手機號碼，請洽客服",
            isDisabled = true,
            id = 2
        ),
        FormItem(
            name = "市話",
            type = "telephone-picker",
            field = "telephone",
            title = "市話",
            placeholder = "請輸入市話",
            rule = "complete",
            id = 3
        ),
        FormItem(
            name = "聯絡信箱",
            type = "validate-input",
            field = "email",
            title = "聯絡信箱",
            maxLength = 50,
            placeholder = "請輸入電子信箱",
            summary = "請填寫email並至下方勾選「訂閱EDM」，才不會錯過專屬優惠通知喔！",
            isDisabled = false,
            rule = "email;remote",
            inputType = "email",
            buttonNormal = "發送驗證信",
            buttonSend = "已發送",
            messageNormal = "完成信箱驗證，以確保資訊傳遞",
            messageSend = "已發送驗證信至你的信箱！\n請依信件內容完成驗證程序",
            id = 4
        ),
        FormItem(
            name = "密碼",
            type = "button",
            field = "password",
            title = "密碼",
            label = "變更密碼",
            redirectTo = "qinghe://password/",
            id = 5
        ),
        FormItem(
            name = "生日",
            type = "date-picker",
            field = "birthday",
            title = "生日",
            // latest selectable birthday is yesterday
            max = Calendar.getInstance().apply {
                // Calendar.add rolls across month and year boundaries, so on the first of a month
                // this yields the last day of the previous month, at the current time of day. The
                // trailing .time.time turns that into epoch milliseconds. The value is computed
                // once, when the view model is constructed, so an instance kept past midnight
                // still offers the same latest day. The format below uses %1$ three times, so a
                // single date argument supplies year, month and day; the $ is escaped so Kotlin
                // does not treat it as a template.
                add(Calendar.DAY_OF_MONTH, -1)
            }.time.time,
            placeholder = "年/月/日",
            summary = "我們想要幫你慶生！提醒你，生日經設定後，將無法變更。",
            format = "%1\$tY/%1\$tm/%1\$td",
            rule = "required",
            id = 6
        ),
        FormItem(
            name = "性別",
            type = "radio-group",
            field = "gender",
            title = "性別",
            rule = "required",
            options = listOf(
                FormItemOption("男", "1", 1),
                FormItemOption("女", "2", 2),
            ),
            id = 7
        ),
        FormItem(
            name = "預設門市",
            type = "store-picker",
            field = "store",
            title = "預設門市(將作為門市活動、線上消費預設取貨門市)",
            rule = "complete",
            id = 8
        ),
        FormItem(
            name = "地址",
            type = "address-picker",
            field = "address",
            title = "地址(將作為線上消費的預設訂購人地址)",
            rule = "complete",
            id = 9
        ),
        FormItem(
            name = "訂閱EDM",
            type = "checkbox",
            field = "subscribe_edm",
            label = "我要訂閱EDM",
            id = 10
        ),
        FormItem(
            name = "",
            type = "divider",
            field = "divider",
            label = "",
            bottom = 0f,
            height = 12,
            id = 11
        ),
        FormItem(
            name = "興趣偏好",
            type = "title",
            field = "title",
            title = "興趣偏好",
            bottom = 4f,
            id = 12
        ),
        FormItem(
            name = "興趣偏好",
            type = "task",
            field = "other",
            title = "興趣偏好",
            id = 13
        ),
        FormItem(
            name = "飲食習慣",
            type = "select",
            field = "eating_habits",
            title = "最符合我的飲食習慣",
            placeholder = "請選擇",
            options = listOf(
                FormItemOption("肉蛋奶都吃", "肉蛋奶都吃", 1),
                FormItemOption("蛋奶素/奶素", "蛋奶素/奶素", 2),
                FormItemOption("Vegan蔬食(含五辛)", "Vegan蔬食(含五辛)", 3),
                FormItemOption("純淨素(無五辛)", "純淨素(無五辛)", 4),
                FormItemOption("其他", "其他", 5),
            ),
            id = 14
        ),
        FormItem(
            name = "飲食需求",
            type = "checkbox-group",
            field = "dietary_needs",
            title = "我的飲食需求？",
            max = 5L,
            summary = "可多選，至多 5 個選項",
            rule = "max:5",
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
            id = 15
        ),
        FormItem(
            name = "開伙頻率",
            type = "select",
            field = "cooking_frequency",
            title = "開伙頻率？",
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
            id = 16
        ),
        FormItem(
            name = "目前同住的人口數",
            type = "select",
            field = "living_together",
            title = "包含自己，目前同住的人口數？",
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
            id = 17
        ),
        FormItem(
            name = "家中還有哪些成員",
            type = "checkbox-group",
            field = "co_resident",
            title = "除了我之外，家中還有哪些成員？",
            other = "其他",
            summary = "可多選",
            rule = "complete",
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
            id = 18
        ),
        FormItem(
            name = "我的職業",
            type = "select",
            field = "profession",
            title = "我的職業？",
            placeholder = "請選擇",
            summary = "",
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
            id = 19
        ),
        FormItem(
            name = "平常的活動與嗜好",
            type = "checkbox-group",
            field = "hobbies",
            title = "平常的活動與嗜好？",
            other = "其他",
            summary = "可多選",
            rule = "complete",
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
            id = 20
        ),
        FormItem(
            name = "有興趣參加哪一些活動",
            type = "checkbox-group",
            field = "interest_activities",
            title = "有興趣參加哪一些活動？",
            other = "其他",
            summary = "可多選",
            rule = "complete",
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
            id = 21
        ),
        FormItem(
            name = "參加過以下哪些活動",
            type = "checkbox-group",
            field = "attended_activities",
            title = "參加過以下哪些活動？",
            summary = "可多選",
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
            id = 22
        ),
    )

    /**
     * The member's profile (member/profile), delivered into isLoggedIn.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchProfile(): Flow<ApiResult<Any?>> =
        repository.flow { repository.api.getMemberProfile() } as Flow<ApiResult<Any?>>

    /**
     * The profile task (member/profile/task), delivered into userInfo.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchTask(): Flow<ApiResult<Any?>> =
        taskRepository.flow { taskRepository.api.getTaskProfile() } as Flow<ApiResult<Any?>>
}
