# Member records of the stub back end: addresses, carrier, favourites, notices, customer service, points, coupons, exchanges.
import datetime
import re

from account import add_points
from catalogue import product_item
from common import ApiError, by_id, day, iso, now, page, route
from content import article_item


# addresses and carrier -----------------------------------------------------------------------

ADDRESS_FIELDS = (("name", "收件人姓名"), ("telephone", "收件人電話"), ("city", "縣市"), ("area", "鄉鎮區"),
                  ("zipcode", "郵遞區號"), ("address", "地址"))


def address_values(req):
    if isinstance(req.body.get("address"), dict):  # the app's form sends the address picker's value as one object
        req.body.update({k: req.body["address"].get(k, "") for k in ("city", "area", "zipcode", "address")})
    values = {k: str(req.required(k, label)) for k, label in ADDRESS_FIELDS}
    if not re.fullmatch(r"0\d{8,9}", values["telephone"].replace("-", "")):
        raise ApiError(400, "收件人電話格式有誤")
    values["memo"] = req.field("memo")
    values["type"] = req.int_field("type", 1) or 1
    return values


@route("POST", "/api/v1/member/address/list")
def address_list(req):
    return {"rows": req.need_member()["addresses"]}


@route("POST", "/api/v1/member/address/create")
def address_create(req):
    st, m = req.state, req.need_member()
    if len(m["addresses"]) >= 10:
        raise ApiError(400, "常用地址最多 10 筆")
    address = dict(address_values(req), id=st.next_id("address"))
    m["addresses"].append(address)
    return address["id"]


@route("POST", "/api/v1/member/address/update/{id:int}")
def address_update(req):
    m = req.need_member()
    by_id(m["addresses"], req.params["id"], "地址").update(address_values(req))
    return None


@route("DELETE", "/api/v1/member/address/delete/{id:int}")
def address_delete(req):
    m = req.need_member()
    address = by_id(m["addresses"], req.params["id"], "地址")
    m["addresses"].remove(address)
    return None


@route("POST", "/api/v1/member/carrier/update")
def carrier_update(req):
    """type 1 member carrier, 2 mobile barcode (/XXXXXXX), 3 citizen certificate (2 letters + 14 digits)."""
    m = req.need_member()
    kind, carrier = req.int_field("type"), (req.field("carrier") or "").strip().upper()
    if kind == 2 and not re.fullmatch(r"/[0-9A-Z.+-]{7}", carrier):
        raise ApiError(400, "手機條碼格式有誤")
    if kind == 3 and not re.fullmatch(r"[A-Z]{2}\d{14}", carrier):
        raise ApiError(400, "自然人憑證條碼格式有誤")
    if kind not in (1, 2, 3):
        raise ApiError(400, "載具類型有誤")
    m["carrier_type"], m["carrier_no"] = kind, carrier if kind != 1 else ""
    return None


# favourites ----------------------------------------------------------------------------------

def favorite_rows(req, kind):
    st, m = req.state, req.need_member()
    rows = sorted((f for f in m["favorites"] if f["type"] == kind), key=lambda f: f["id"], reverse=True)
    if kind == "product":
        return [product_item(st, st.products[f["item"]], m) for f in rows if f["item"] in st.products]
    return [article_item(st, st.articles[f["item"]], m) for f in rows if f["item"] in st.articles]


@route("GET", "/api/v1/member/favorite")
def favorite_index(req):
    m = req.need_member()
    count = {k: sum(1 for f in m["favorites"] if f["type"] == k) for k in ("article", "recipe", "product")}
    return {"articles": count["article"], "recipes": count["recipe"], "products": count["product"]}


@route("POST", "/api/v1/member/favorite/product")
def favorite_products(req):
    return page(favorite_rows(req, "product"), req)


@route("POST", "/api/v1/member/favorite/product/count")
def favorite_product_count(req):
    return {"total": len(favorite_rows(req, "product"))}


@route("GET", "/api/v1/member/favorite/product/exists/{id:int}")
def favorite_exists(req):
    m = req.need_member()
    return {"exists": any(f["type"] == "product" and f["item"] == req.params["id"] for f in m["favorites"])}


@route("POST", "/api/v1/member/favorite/{type}")
def favorite_list(req):
    kind = req.params["type"]
    if kind not in ("article", "recipe", "product"):
        raise ApiError(400, "收藏類型有誤")
    return page(favorite_rows(req, kind), req)


# notices -------------------------------------------------------------------------------------

def notices(state, member, kind=0):
    """Personal notices (type 1) and news (type 2); a news item is read or deleted per member."""
    rows = [n for n in member["notices"] if kind in (0, 1)]
    if kind in (0, 2):
        rows += [dict(n, status=1 if n["id"] in member["read_news"] else 0) for n in state.data["news"]
                 if n["id"] not in member["deleted_news"]]
    return sorted(rows, key=lambda n: state.time(n["date"]), reverse=True)


def unread_notices(state, member):
    return sum(1 for n in notices(state, member) if n["status"] == 0)


@route("POST", "/api/v1/member/notice/list")
def notice_list(req):
    st, m = req.state, req.need_member()
    result = page([dict(n, type="notice" if n["type"] == 1 else "news", date=iso(st.time(n["date"])))
                   for n in notices(st, m, req.int_field("type", 1))], req)
    # what was listed counts as read from now on
    for row in result["rows"]:
        if row["type"] == "news" and row["id"] not in m["read_news"]:
            m["read_news"].append(row["id"])
    for n in m["notices"]:
        if any(r["id"] == n["id"] and r["type"] == "notice" for r in result["rows"]):
            n["status"] = 1
    return result


@route("POST", "/api/v1/member/notice/delete")
def notice_delete(req):
    st, m = req.state, req.need_member()
    ids = set(int(i) for i in (req.field("id") or []))
    if not ids:
        raise ApiError(400, "請選擇要刪除的通知")
    m["notices"] = [n for n in m["notices"] if n["id"] not in ids]
    m["deleted_news"] += [n["id"] for n in st.data["news"] if n["id"] in ids]
    return None


# customer service ----------------------------------------------------------------------------

def customer_item(state, c):
    cat = next((x for x in state.data["customer_categories"] if x["id"] == c["category"]), {"name": "", "type": ""})
    return {"id": c["id"], "no": c["no"], "content": c["content"], "category": cat["name"], "date": iso(state.time(c["date"])),
            "status": c["status"], "type": "order" if c.get("order") else "customer"}


@route("POST", "/api/v1/member/customer/list")
def customer_list(req):
    st, m = req.state, req.need_member()
    return page([customer_item(st, c) for c in sorted(m["customers"], key=lambda c: st.time(c["date"]), reverse=True)], req)


@route("POST", "/api/v1/member/customer/count")
def customer_count(req):
    return {"total": len(req.need_member()["customers"])}


@route("POST", "/api/v1/member/customer/order/list")
def customer_order_list(req):
    st, m = req.state, req.need_member()
    order = req.int_field("order")
    return page([customer_item(st, c) for c in m["customers"] if c.get("order") == order], req)


@route("GET", "/api/v1/member/customer/order/detail/{id:int}")
def customer_order_detail(req):
    st, m = req.state, req.need_member()
    c = by_id(m["customers"], req.params["id"], "客服紀錄")
    cat = next((x for x in st.data["customer_categories"] if x["id"] == c["category"]), {"id": 0, "name": ""})
    order = next((o for o in st.orders if o["id"] == c.get("order")), None)
    return {"detail": {"id": c["id"], "no": c["no"], "order_id": c.get("order"), "order_no": order["no"] if order else None,
                       "content": c["content"], "reply": c.get("reply"), "reply_at": iso(st.time(c.get("reply_at"))),
                       "contact_time": c.get("contact_time"), "attachments": None, "status": c["status"], "date": iso(st.time(c["date"]))},
            "category": {"id": cat["id"], "name": cat["name"]}}


# invite and lottery --------------------------------------------------------------------------

@route("GET", "/api/v1/member/invite")
def invite(req):
    st, m = req.state, req.need_member()
    invited = sum(1 for o in st.members.values() if o.get("invited_by") == m["id"]) + m["contributions"]
    return {"activity": st.data["settings"]["invite"], "invite_num": str(invited), "code": m["invite_code"]}


@route("GET", "/api/v1/member/lottery")
def lottery_index(req):
    req.need_member()
    return {"categories": req.state.data["lottery_categories"]}


@route("POST", "/api/v1/member/lottery/list")
def lottery_list(req):
    st, m = req.state, req.need_member()
    category = req.int_field("category", 1)
    kind = next((c["type"] for c in st.data["lottery_categories"] if c["id"] == category), "current")
    rows = []
    for x in st.data["lotteries"]:
        current = st.time(x["end_time"]) >= now()
        if (kind == "current") == current:
            rows.append(dict(x, type=kind, start_time=iso(st.time(x["start_time"])), end_time=iso(st.time(x["end_time"]))))
    return page(rows, req)


# points --------------------------------------------------------------------------------------

@route("GET", "/api/v1/member/point")
def point_index(req):
    m = req.need_member()
    year = now().year
    expired = datetime.datetime(year + 1, 12, 31, 23, 59, tzinfo=now().tzinfo)
    return {"total": m["points"], "points": [{"year": year, "point": m["points"], "expired": iso(expired)}]}


POINT_TYPES = {"earn": "累點", "use": "兌點"}


@route("POST", "/api/v1/member/point/list")
def point_list(req):
    """type 0: points earned, 1: points used."""
    st, m = req.state, req.need_member()
    kind = "earn" if req.int_field("type", 0) == 0 else "use"
    rows = sorted((p for p in m["points_log"] if p["type"] == kind), key=lambda p: st.time(p["date"]), reverse=True)
    return page([dict(p, date=iso(st.time(p["date"])), type=POINT_TYPES[p["type"]]) for p in rows], req)


# coupons -------------------------------------------------------------------------------------

STATUS_NAMES = {1: "未使用", 2: "已使用", 3: "已過期"}


def template(state, cid):
    return by_id(state.data["coupons"], cid, "優惠券")


def coupon_status(state, c):
    """1 unused, 2 used, 3 expired."""
    if c["status"]:
        return 2
    return 3 if state.time(template(state, c["coupon"])["end_time"]) < now() else 1


def coupon_item(state, c):
    t = template(state, c["coupon"])
    cat = next((x for x in state.data["coupon_categories"] if x["id"] == t["category"]), {"name": ""})
    return {"id": c["id"], "name": t["name"], "image": t["image"], "summary": t["summary"], "category_id": t["category"],
            "category_name": cat["name"], "start_time": day(state.time(t["start_time"])), "end_time": day(state.time(t["end_time"])),
            "status": coupon_status(state, c)}


def give_coupon(state, member, cid):
    template(state, cid)
    c = {"id": state.next_id("coupon", 100), "coupon": cid, "status": 0, "created": now()}
    member["coupons"].append(c)
    return c


def redeem_code(req):
    st, m = req.state, req.need_member()
    code = str(req.required("code", "優惠碼")).strip().upper()
    cid = st.data["coupon_codes"].get(code)
    if cid is None:
        raise ApiError(411, "優惠碼無效，請重新確認")
    if code in m.setdefault("redeemed_codes", []):
        raise ApiError(411, "此優惠碼已兌換過")
    if st.time(template(st, cid)["end_time"]) < now():
        raise ApiError(411, "此優惠碼已過期")
    m["redeemed_codes"].append(code)
    return give_coupon(st, m, cid)


@route("GET", "/api/v1/member/coupon/categories")
def coupon_categories(req):
    return {"categories": req.state.data["coupon_categories"]}


@route("POST", "/api/v1/member/coupon/list")
def coupon_list(req):
    st, m = req.state, req.need_member()
    kind, category = req.int_field("type", 1), req.int_field("category", 0)
    rows = [coupon_item(st, c) for c in reversed(m["coupons"])]
    rows = [r for r in rows if kind in (0, r["status"]) and category in (0, r["category_id"])]
    return page(rows, req)


@route("GET", "/api/v1/member/coupon/detail/{id:int}")
def coupon_detail(req):
    st, m = req.state, req.need_member()
    c = by_id(m["coupons"], req.params["id"], "優惠券")
    t = template(st, c["coupon"])
    status = coupon_status(st, c)
    return {"detail": dict(coupon_item(st, c), no="CP%08d" % c["id"], content=t["content"], status_name=STATUS_NAMES[status],
                           used_at=iso(st.time(c.get("used_at"))), verification=t["verification"], display_type=t["display_type"])}


@route("POST", "/api/v1/member/coupon/write/off/{id:int}")
def coupon_write_off(req):
    st, m = req.state, req.need_member()
    c = by_id(m["coupons"], req.params["id"], "優惠券")
    status = coupon_status(st, c)
    if status == 2:
        raise ApiError(400, "此優惠券已使用")
    if status == 3:
        raise ApiError(400, "此優惠券已過期")
    if not template(st, c["coupon"])["verification"]:
        raise ApiError(400, "此優惠券限線上購物使用")
    c["status"], c["used_at"] = 1, now()
    return None


@route("POST", "/api/v1/member/coupon/code/apply")
def coupon_code_apply(req):
    return {"coupon": coupon_item(req.state, redeem_code(req))}


@route("POST", "/api/v1/member/coupon/code/apply_for_cart")
def coupon_code_apply_for_cart(req):
    """Redeems a code and answers it as the checkout's coupon set (type 0 shipping, 1 product, 2 order)."""
    from cart import cart_coupons
    c = redeem_code(req)
    cart_type = req.field("cart") or req.field("cart_type") or "normal"
    found = cart_coupons(req.state, req.need_member(), cart_type, only=c["id"])
    if not found["coupons"]:
        raise ApiError(411, "此優惠券不適用於本次購物，已存入優惠券夾")
    return found


# exchanges -----------------------------------------------------------------------------------

def exchange_item(state, x, detail=False):
    running = state.time(x["start_time"]) <= now() <= state.time(x["end_time"])
    item = {"id": x["id"], "name": x["name"], "points": x["points"], "image": x["image"], "summary": x["summary"],
            "start_time": day(state.time(x["start_time"])), "end_time": day(state.time(x["end_time"])),
            "status": running and x["stock"] > 0}
    if detail:
        item["content"] = template(state, x["coupon"])["content"]
    else:
        item["create_time"] = iso(state.time(x["start_time"]))
    return item


@route("GET", "/api/v1/member/coupon/exchange")
def exchange_index(req):
    return {"categories": req.state.data["exchange_categories"]}


@route("POST", "/api/v1/member/coupon/exchange/list")
def exchange_list(req):
    st = req.state
    category = req.int_field("category", 0)
    return page([exchange_item(st, x) for x in st.data["exchanges"] if category in (0, x["category"])], req)


@route("GET", "/api/v1/member/coupon/exchange/detail/{id:int}")
def exchange_detail(req):
    return {"detail": exchange_item(req.state, by_id(req.state.data["exchanges"], req.params["id"], "兌換項目"), True)}


@route("POST", "/api/v1/member/coupon/exchange/apply/{id:int}")
def exchange_apply(req):
    """420: not enough points; 421: the item can no longer be exchanged."""
    st, m = req.state, req.need_member()
    x = by_id(st.data["exchanges"], req.params["id"], "兌換項目")
    if not exchange_item(st, x)["status"]:
        raise ApiError(421, "此兌換項目已兌換完畢或已結束")
    if m["points"] < x["points"]:
        raise ApiError(420, "你剩餘的點數不足，無法進行兌換喔！")
    add_points(st, m, -x["points"], x["name"])
    x["stock"] -= 1
    give_coupon(st, m, x["coupon"])
    return None
