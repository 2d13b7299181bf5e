# Account and member endpoints of the stub back end: sign-up, SMS codes, log-in, tokens, profile, settings, tasks.
import re
import secrets

from catalogue import collected
from common import ApiError, by_id, iso, member_defaults, new_token, now, route

SMS_RESEND_SECONDS = 30
SMS_VALID_SECONDS = 600
PROFILE_FIELDS = ("name", "email", "birthday", "gender", "city", "area", "zipcode", "address")


def find_by_mobile(state, mobile):
    return next((m for m in state.members.values() if m["mobile"] == mobile), None)


def check_mobile(mobile):
    if not re.fullmatch(r"09\d{8}", mobile or ""):
        raise ApiError(400, "手機號碼格式有誤")


def check_password(req, field="password", confirm="confirm_password"):
    password = req.required(field, "密碼")
    if not re.fullmatch(r"\S{8,20}", password):
        raise ApiError(400, "密碼格式有誤，請設定 8-20 字元的英數字或符號密碼 ( 不得使用空白 )")
    if req.field(confirm) is not None and req.field(confirm) != password:
        raise ApiError(400, "兩次輸入的密碼不一致")
    return password


def add_points(state, member, points, comment):
    member["points"] += points
    member["points_log"].append({"id": state.next_id("point"), "points": points, "comments": comment, "date": now(),
                                 "type": "earn" if points >= 0 else "use"})


def add_notice(state, member, title, content, link="", point=None):
    member["notices"].append({"id": state.next_id("notice", 5000), "type": 1, "title": title, "content": content, "image": "",
                              "link": link, "date": now(), "status": 0, "point": point})


def profile_complete(member):
    return all(str(member["profile"].get(k) or "").strip() for k in PROFILE_FIELDS)


def info(state, member):
    """UserModel.Info."""
    from member import coupon_status, unread_notices
    wins = sum(len(p["wins"]) for p in member["invoice_wins"] if state.time(p["deadline"]) > now())
    profile_points = state.data["settings"]["profile_task"]["points"]
    return {"id": member["id"], "uid": member["id"], "no": member["no"], "name": member["name"], "mobile": member["mobile"],
            "account": member["mobile"], "email": member["email"], "birthday": member["birthday"], "gender": member["gender"],
            "level": member["level"], "points": member["points"], "contributions": member["contributions"],
            "notices": unread_notices(state, member), "carrier_type": member["carrier_type"], "carrier_no": member["carrier_no"],
            "invite_code": member["invite_code"], "barcode": member["no"], "lottery_wins": wins,
            "profile_tip": "" if profile_complete(member) else "完成個人資料可得 %d 點" % profile_points,
            "favorite_products": sum(1 for f in member["favorites"] if f["type"] == "product"),
            "favorite_articles": sum(1 for f in member["favorites"] if f["type"] != "product"),
            "coupons": sum(1 for c in member["coupons"] if coupon_status(state, c) == 1),
            "store_member": member["store_member"]}


def login_result(state, member, token=None):
    if token is None:
        token = new_token()
        state.tokens[token] = member["id"]
    return {"token": token, "info": info(state, member)}


# verification --------------------------------------------------------------------------------

def check_sms(state, mobile, key, code):
    """Codes checked at register and reset: 422 wrong code, 427 expired."""
    entry = state.sms.get(mobile)
    if not entry or not key or entry["key"] != key or str(code or "") != entry["code"]:
        raise ApiError(422, "驗證碼有誤，請重新確認簡訊驗證碼")
    if (now() - entry["sent"]).total_seconds() > SMS_VALID_SECONDS:
        raise ApiError(427, "你的手機驗證碼已過期失效，請重新取得驗證碼")


@route("POST", "/api/v1/verification/send")
def verification_send(req):
    """type 0: sign-up from the start screen (409 for a member, who logs in), 1: forgotten password, other: sign-up."""
    st = req.state
    mobile = req.required("account", "手機號碼")
    check_mobile(mobile)
    kind = req.int_field("type", 0)
    member = find_by_mobile(st, mobile)
    if kind == 1 and member is None:
        raise ApiError(404, "此手機號碼尚未註冊")
    if kind != 1 and member is not None:
        raise ApiError(409, "此手機號碼已註冊，請直接登入")
    last = st.sms.get(mobile)
    if last and (now() - last["sent"]).total_seconds() < SMS_RESEND_SECONDS:
        raise ApiError(410, "簡訊發送過於頻繁，請稍後再試")
    entry = {"code": "%06d" % secrets.randbelow(10 ** 6), "key": secrets.token_hex(16), "sent": now(), "type": kind}
    st.sms[mobile] = entry
    return {"verification_key": entry["key"]}


@route("POST", "/api/v1/verification/verify")
def verification_verify(req):
    check_sms(req.state, req.required("account", "手機號碼"), req.required("key", "驗證碼識別"), req.required("code", "驗證碼"))
    return None


# account -------------------------------------------------------------------------------------

@route("POST", "/api/v1/account/login")
def login(req):
    st = req.state
    mobile = req.required("account", "手機號碼")
    password = req.required("password", "密碼")
    member = find_by_mobile(st, mobile)
    if member is None:
        raise ApiError(466, "此手機號碼尚未註冊，立即加入會員")
    if not member["password"]:
        if member.get("store_password") and member["store_password"] == password:
            raise ApiError(466, "請設定 APP 登入密碼")
        raise ApiError(400, "此帳號尚未設定密碼，請使用「忘記密碼」設定密碼")
    if member["password"] != password:
        raise ApiError(400, "手機號碼或密碼有誤")
    return login_result(st, member)


@route("POST", "/api/v1/account/login_with_token")
def login_with_token(req):
    st = req.state
    token = req.required("token", "token")
    member = st.members.get(st.tokens.get(token))
    if member is None or member["mobile"] != req.field("account"):
        raise ApiError(401, "登入已失效，請重新登入")
    return login_result(st, member, token)


@route("POST", "/api/v1/account/invitation/check")
def invitation_check(req):
    return {"valid": invitation_owner(req.state, req.required("code", "邀請碼")) is not False}


def invitation_owner(state, code):
    """The inviting member, None for a partner code, False when the code is unknown."""
    code = (code or "").strip()
    for m in state.members.values():
        if code and code.upper() in (m["invite_code"].upper(), m["mobile"]):
            return m
    return None if code.upper() in state.data["partner_invite_codes"] else False


@route("POST", "/api/v1/account/register")
def register(req):
    st = req.state
    mobile = req.required("account", "手機號碼")
    check_mobile(mobile)
    password = check_password(req)
    name, birthday, gender = req.required("name", "姓名"), req.required("birthday", "生日"), str(req.required("gender", "性別"))
    email = (req.field("email") or "").strip()
    if email and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, "電子信箱格式有誤")
    if find_by_mobile(st, mobile):
        raise ApiError(409, "此手機號碼已註冊，請直接登入")
    code = (req.field("invitation_code") or "").strip()
    inviter = invitation_owner(st, code) if code else None
    if inviter is False:
        raise ApiError(400, "無效邀請碼，請重新輸入")
    check_sms(st, mobile, req.field("key"), req.field("code"))
    del st.sms[mobile]
    mid = max(st.members) + 1
    member = member_defaults({
        "id": mid, "no": "M%08d" % mid, "mobile": mobile, "password": password, "name": name, "email": email,
        "birthday": str(birthday)[:10], "gender": gender, "points": 0, "invite_code": "INV%05d" % mid, "joined": now(),
        "invited_by": inviter["id"] if inviter else None,
        "profile": {"name": name, "email": email, "birthday": str(birthday)[:10], "gender": gender, "telephone": mobile,
                    "city": "", "area": "", "zipcode": "", "address": "", "store": ""}})
    st.members[mid] = member
    add_points(st, member, st.data["settings"]["register_points"], "新會員註冊禮")
    if inviter:
        bonus = st.data["settings"]["invite_points"]
        add_points(st, member, bonus, "好友邀請獎勵")
        add_points(st, inviter, bonus, "邀請好友 %s 註冊" % name)
        inviter["contributions"] += 1
        add_notice(st, inviter, "邀請成功", "好友 %s 已完成註冊，%d 點已入帳。" % (name, bonus), point=bonus)
    return login_result(st, member)


def set_password(req, need_empty):
    st = req.state
    mobile = req.required("account", "手機號碼")
    member = find_by_mobile(st, mobile)
    if member is None:
        raise ApiError(404, "此手機號碼尚未註冊")
    if need_empty and member["password"]:
        raise ApiError(409, "此帳號已設定密碼，請直接登入")
    password = check_password(req)
    if need_empty:
        # A store member sets a first app password with the store password entered at log-in.
        if not member.get("store_password") or req.field("old_password") != member["store_password"]:
            raise ApiError(400, "門市會員密碼有誤")
    else:
        check_sms(st, mobile, req.field("key"), req.field("code"))
        del st.sms[mobile]
    member["password"] = password
    return login_result(st, member)


@route("POST", "/api/v1/account/initialize")
def initialize(req):
    return set_password(req, True)


@route("POST", "/api/v1/account/reset_password")
def reset_password(req):
    return set_password(req, False)


# member --------------------------------------------------------------------------------------

@route("GET", "/api/v1/member/info")
def member_info(req):
    return info(req.state, req.need_member())


@route("GET", "/api/v1/member/profile")
def member_profile(req):
    st, m = req.state, req.need_member()
    return dict(m["profile"], mobile=m["mobile"], no=m["no"], complete=profile_complete(m), created_at=iso(st.time(m.get("joined"))))


@route("POST", "/api/v1/member/profile")
def member_profile_update(req):
    st, m = req.state, req.need_member()
    body = {k: v for k, v in req.body.items() if v is not None}
    if "name" in body and not str(body["name"]).strip():
        raise ApiError(400, "請輸入姓名")
    email = str(body.get("email") or "").strip()
    if email and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, "電子信箱格式有誤")
    if email and any(o["email"] == email and o is not m for o in st.members.values()):
        raise ApiError(400, "此電子信箱已被使用")
    if isinstance(body.get("store"), dict):
        body["store"] = str(body["store"].get("store") or "")
    if isinstance(body.get("telephone"), dict):
        body["telephone"] = "-".join(str(body["telephone"].get(k) or "") for k in ("code", "number", "ext"))
    if isinstance(body.get("address"), dict):
        body.update({k: body["address"].get(k, "") for k in ("city", "area", "zipcode", "address")})
    if m["birthday"] and body.get("birthday") and str(body["birthday"])[:10] != m["birthday"]:
        raise ApiError(400, "生日經設定後無法變更")
    was_complete = profile_complete(m)
    for k, v in body.items():
        m["profile"][k] = v if isinstance(v, (dict, list, bool, int, float)) else str(v).strip()
    for k in ("name", "email", "gender"):
        if k in body:
            m[k] = m["profile"][k]
    if "birthday" in body:
        m["birthday"] = m["profile"]["birthday"] = str(body["birthday"])[:10]
    complete = profile_complete(m)
    if complete and not was_complete and "profile" not in m["tasks_done"]:
        m["tasks_done"].append("profile")
        add_points(st, m, st.data["settings"]["profile_task"]["points"], "完成個人資料")
    return {"complete": complete}


@route("POST", "/api/v1/member/password")
def member_password(req):
    m = req.need_member()
    if req.required("old_password", "舊密碼") != m["password"]:
        raise ApiError(400, "舊密碼有誤")
    m["password"] = check_password(req)
    return login_result(req.state, m, req.token)


@route("POST", "/api/v1/member/destroy")
def member_destroy(req):
    st, m = req.state, req.need_member()
    if req.required("password", "密碼") != m["password"]:
        raise ApiError(400, "密碼有誤")
    del st.members[m["id"]]
    for token in [t for t, mid in st.tokens.items() if mid == m["id"]]:
        del st.tokens[token]
    return None


@route("POST", "/api/v1/member/logout")
def member_logout(req):
    req.need_member()
    req.state.tokens.pop(req.token, None)
    return None


@route("POST", "/api/v1/member/token")
def member_token(req):
    m = req.need_member()
    device = {k: req.field(k) for k in ("device_type", "device_name", "device_uuid", "device_os", "device_model", "build_no", "token")}
    if not device["device_uuid"]:
        raise ApiError(400, "請提供裝置識別碼")
    m.setdefault("devices", {})[device["device_uuid"]] = device
    return None


@route("GET", "/api/v1/member/setting")
def member_setting(req):
    return req.need_member()["settings"]


@route("POST", "/api/v1/member/setting")
def member_setting_update(req):
    m = req.need_member()
    name = req.required("name", "設定項目")
    state = req.field("state")
    if not isinstance(state, bool):
        raise ApiError(400, "設定值有誤")
    m["settings"][name] = state
    return None


@route("POST", "/api/v1/member/check/email")
def member_check_email(req):
    st, m = req.state, req.member
    email = req.required("email", "電子信箱").lower()
    valid = bool(re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email)) and \
        not any(o["email"].lower() == email and o is not m for o in st.members.values())
    return {"valid": valid}


@route("POST", "/api/v1/member/verify/email")
def member_verify_email(req):
    m = req.need_member()
    email = req.required("email", "電子信箱")
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, "電子信箱格式有誤")
    m["email_pending"] = email
    return None


@route("GET", "/api/v1/member/notice/count")
def member_notice_count(req):
    from member import unread_notices
    return {"total": unread_notices(req.state, req.need_member())}


@route("GET", "/api/v1/member/mgm/exists")
def member_mgm_exists(req):
    req.need_member()
    return {"exists": bool(req.state.data["settings"].get("invite"))}


@route("POST", "/api/v1/member/collect")
def member_collect(req):
    """Adds a favourite (iid 0) or removes the favourite iid; answers the new iid, 0 once removed."""
    st, m = req.state, req.need_member()
    kind, ident, iid = req.required("type", "類型"), req.int_field("id"), req.int_field("iid")
    if kind == "product":
        from catalogue import product
        product(st, ident)
    elif kind in ("article", "recipe"):
        if ident not in st.articles or st.articles[ident]["type"] != kind:
            raise ApiError(404, "查無此內容")
    else:
        raise ApiError(400, "收藏類型有誤")
    existing = collected(m, kind, ident)
    if iid > 0 or existing:
        m["favorites"] = [f for f in m["favorites"] if f["id"] not in (iid, existing)]
        return {"iid": 0}
    fid = st.next_id("favorite")
    m["favorites"].append({"id": fid, "type": kind, "item": ident, "date": now()})
    return {"iid": fid}


@route("GET", "/api/v1/member/invoice/wins")
def member_invoice_wins(req):
    st, m = req.state, req.need_member()
    return {"histories": [{"id": p["id"], "periods": p["periods"], "deadline": iso(st.time(p["deadline"])), "message": p["message"],
                           "wins": p["wins"]} for p in m["invoice_wins"]]}


# tasks ---------------------------------------------------------------------------------------

def task_item(state, t, member):
    done = bool(member) and t["id"] in member["tasks_done"]
    return {"id": t.get("item", t["id"]), "task": t["id"], "type": t["type"], "name": t["name"], "title": t["name"], "category": None,
            "image": t["image"], "link": t["link"], "summary": t["summary"], "content": t["summary"], "tag": None, "vege": None,
            "newest": False, "point": t["point"], "start_time": None, "end_time": iso(state.time(state.data["task_meta"]["end_time"])),
            "complete": done, "collected": 0}


def task_meta(state, member):
    tasks = state.data["tasks"]
    done = sum(1 for t in tasks if member and t["id"] in member["tasks_done"])
    return {"progress": done, "max": len(tasks), "end_time": iso(state.time(state.data["task_meta"]["end_time"]))}


def task_sections(state, member):
    names = state.data["task_sections"]
    return [{"id": i + 1, "type": kind, "name": title,
             "items": [task_item(state, t, member) for t in state.data["tasks"] if t["type"] == kind]}
            for i, (kind, title) in enumerate(names.items())]


def task_group(state, member):
    """HomeModel.TaskGroup for the home page."""
    return {"meta": task_meta(state, member), "content": [s for s in task_sections(state, member) if s["items"]]}


@route("GET", "/api/v1/member/task/app")
def member_task_index(req):
    st, m = req.state, req.need_member()
    kinds = {"article": "task_article", "video": "task_video", "share": "task_share", "activity": "task_activity", "news": "task_notice"}
    sections = [{"id": s["id"], "type": kinds[s["type"]], "data": {"type": s["type"], "items": s["items"]},
                 "header": {"title": s["name"], "summary": "完成任務即可獲得點數", "points": sum(i["point"] for i in s["items"])}}
                for s in task_sections(st, m) if s["items"]]
    return {"tasks": sections, "meta": task_meta(st, m)}


@route("GET", "/api/v1/member/profile/task")
def member_profile_task(req):
    st, m = req.state, req.need_member()
    t = st.data["settings"]["profile_task"]
    if "profile" in m["tasks_done"] or profile_complete(m):
        return {"task": None}
    return {"task": {"start": iso(st.time(t["start"])), "end": iso(st.time(t["end"])), "points": t["points"]}}


@route("POST", "/api/v1/member/task/complete/{type}/{id:int}")
def member_task_complete(req):
    st, m = req.state, req.need_member()
    t = by_id(st.data["tasks"], req.params["id"], "任務")
    if t["type"] != req.params["type"]:
        raise ApiError(400, "任務類型有誤")
    if st.time(st.data["task_meta"]["end_time"]) < now():
        raise ApiError(410, "任務已結束")
    success = t["id"] not in m["tasks_done"]
    if success:
        m["tasks_done"].append(t["id"])
        add_points(st, m, t["point"], "完成任務：" + t["name"])
    meta = task_meta(st, m)
    return {"success": success, "complete": meta["progress"] >= meta["max"], "max": meta["max"], "points": t["point"] if success else 0}
