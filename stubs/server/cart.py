# Cart endpoints of the stub back end: pricing by promotion, coupon and add-on rules, checkout into orders.
import datetime
import re
import secrets

from account import add_points
from catalogue import on_shelf, product, product_item, promotion_rule, running, sku
from common import ApiError, by_id, day, digest, iso, now, on_reset, route
from member import coupon_status, template

CART_TYPES = {"normal": "一般商品", "preorder": "預購商品", "donate": "愛心捐贈"}
OK = {"code": 0, "message": ""}


def settings(state):
    return state.data["settings"]


def cart_type(value):
    if value not in CART_TYPES:
        raise ApiError(400, "購物車類型有誤")
    return value


def entries(member, kind, activity=None):
    rows = [e for e in member["cart"] if e["cart"] == kind]
    return rows if activity is None else [e for e in rows if e["activity"] == activity]


def entry_of(member, kind, ident):
    e = next((e for e in member["cart"] if e["id"] == ident and e["cart"] == kind), None)
    if e is None:
        raise ApiError(404, "購物車中查無此商品")
    return e


def activity_of(state, p):
    """Preorder products belong to their preorder campaign, everything else to activity 0."""
    return p.get("preorder", 0) if p["cart"] == "preorder" else 0


# pricing -------------------------------------------------------------------------------------

def status(code, message):
    return {"code": code, "message": message}


def sku_status(p, s, quantity):
    if not on_shelf(p):
        return status(4, "商品已下架")
    if p["status"] == 2:
        return status(3, "商品尚未開放購買")
    if p["status"] == 1 or s["stock"] <= 0:
        return status(1, "商品補貨中")
    if quantity > s["stock"]:
        return status(2, "庫存不足，剩餘 %d 件" % s["stock"])
    if quantity > p["limit"]:
        return status(5, "每人限購 %d 件" % p["limit"])
    return OK


def product_coupon_discount(state, member, e, base):
    """Product coupons on a line: type 3/5 amount off when the line reaches discount_num, type 4 percentage."""
    total, used = 0, []
    for cid in e.get("coupons", []):
        c = next((c for c in member["coupons"] if c["id"] == cid), None)
        if c is None or coupon_status(state, c) != 1:
            continue
        t = template(state, c["coupon"])
        if base - total < t["discount_num"]:
            continue
        cut = base - total - round((base - total) * t["discount_amount"] / 100) if t["type"] == 4 else t["discount_amount"]
        cut = min(cut, base - total)
        if cut > 0:
            total += cut
            used.append((c, t, cut))
    return total, used


def note(kind, name, price, quantity, discount, subtotal, cid=None):
    return {"type": kind, "name": name, "price": price, "quantity": quantity, "discount": discount, "subtotal": subtotal, "cid": cid}


def price_line(state, member, e):
    """One cart line as CartListModel.Item, plus the figures checkout needs."""
    if e["kind"] == 1:
        return price_bundle(state, e)
    p, s = sku(state, e["sku"])
    q = e["quantity"]
    st = sku_status(p, s, q)
    origin = p["sale_price"] * q
    promo_cut, offer, notes = 0, None, []
    x = next((x for x in state.data["promotions"] if x["id"] == e.get("promotion") and running(state, x)), None)
    if e["kind"] == 2:
        rule = by_id(state.data["additions"], e["relate"], "加購活動")
        price = next(a["price"] for a in rule["products"] if a["product"] == p["id"])
        promo_cut = (p["sale_price"] - price) * q
        notes.append(note(1, rule["promotion_name"], p["sale_price"], q, promo_cut, price * q))
        offer = {"type": 0, "coupons": None, "notes": notes, "promotion": {"id": rule["id"], "name": rule["promotion_name"], "valid": True}}
    elif x:
        sets = q // x["zonea_num"]
        promo_cut = sets * x["amount"]
        if promo_cut:
            notes.append(note(1, x["name"], p["sale_price"], q, promo_cut, origin - promo_cut))
        offer = {"type": 0, "coupons": None, "notes": notes, "promotion": {"id": x["id"], "name": x["name"], "valid": sets > 0}}
    coupon_cut, used = product_coupon_discount(state, member, e, origin - promo_cut)
    if used:
        notes += [note(1, t["name"], p["sale_price"], q, cut, origin - promo_cut - cut, c["id"]) for c, t, cut in used]
        offer = offer or {"type": 1, "coupons": None, "notes": notes, "promotion": None}
        offer["coupons"] = [c["id"] for c, _, _ in used]
    offer = offer or {"type": 0, "coupons": None, "notes": notes, "promotion": None}
    subtotal = origin - promo_cut - coupon_cut
    item = {"id": e["id"], "type": e["kind"], "is_complex": False, "name": p["name"], "product_id": p["id"], "product_no": p["no"],
            "order_type": p["order_type"], "order_type_key": "%d-%s" % (p["order_type"], e["cart"]), "sku_id": s["id"],
            "standard": s["name"], "stock": s["stock"], "price": p["price"], "sale_price": p["sale_price"], "points": 0,
            "limit": p["limit"], "count": q, "image": p["images"][0], "quantity": q, "quantity_present": 0, "status": st,
            "subtotal_origin": origin, "subtotal": subtotal, "px": None, "promotion_id": x["id"] if x else 0,
            "promotion_discount": promo_cut, "coupon_discount": coupon_cut, "offer": offer, "gifts": None, "is_group": False,
            "items": None}
    if p.get("contents"):
        item["is_complex"], item["items"] = True, [content_json(state, sku_id, n * q) for sku_id, n in p["contents"]]
    return {"entry": e, "item": item, "used_coupons": [c for c, _, _ in used], "product": p}


def content_json(state, sku_id, quantity):
    """One product packed in a set (禮盒), listed as the set's items."""
    p, s = sku(state, sku_id)
    return {"id": s["id"], "type": 0, "is_complex": False, "product_id": p["id"], "name": p["name"], "standard": s["name"],
            "price": p["price"], "image": p["images"][0], "sale_price": p["sale_price"], "subtotal_origin": 0, "count": quantity,
            "quantity": quantity, "subtotal": 0, "px": None, "items": None, "is_group": False}


def price_bundle(state, e):
    """A promotion bundle (任選 / A+B): quantity sets of the chosen parts at the promotion amount."""
    x = next((x for x in state.data["promotions"] if x["id"] == e["promotion"]), None)
    sets, parts, st = e["quantity"], [], OK
    for part in e["parts"]:
        p, s = sku(state, part["sku"])
        q = part["quantity"] * sets
        part_status = sku_status(p, s, q)
        if part_status["code"] == 4:
            st = status(9, "組合中有商品已下架")
        elif part_status["code"] and st is OK:
            st = part_status
        parts.append({"id": s["id"], "type": 0, "is_complex": False, "product_id": p["id"], "name": p["name"], "standard": s["name"],
                      "price": p["price"], "image": p["images"][0], "sale_price": p["sale_price"], "subtotal_origin": p["sale_price"] * q,
                      "count": q, "quantity": q, "subtotal": p["sale_price"] * q, "px": None, "items": None, "is_group": False})
    if x is None or not running(state, x):
        st = status(6, "優惠活動已結束")
    origin = sum(part["subtotal_origin"] for part in parts)
    subtotal = min(origin, x["amount"] * sets) if x else origin
    name = x["name"] if x else "優惠組合"
    first = sku(state, e["parts"][0]["sku"])[0]
    order_type = max(sku(state, part["sku"])[0]["order_type"] for part in e["parts"])
    offer = {"type": 0, "coupons": None, "notes": [note(1, name, origin // sets, sets, origin - subtotal, subtotal)],
             "promotion": {"id": e["promotion"], "name": name, "valid": st["code"] == 0}}
    item = {"id": e["id"], "type": 1, "is_complex": True, "name": name, "product_id": 0, "product_no": "", "order_type": order_type,
            "order_type_key": "%d-%s" % (order_type, e["cart"]), "sku_id": 0, "standard": "共 %d 件" % sum(p["count"] for p in parts),
            "stock": sets, "price": origin // sets, "sale_price": subtotal // sets, "points": 0, "limit": 10,
            "count": sum(p["count"] for p in parts), "image": first["images"][0], "quantity": sets, "quantity_present": 0,
            "status": st, "subtotal_origin": origin, "subtotal": subtotal, "px": None, "promotion_id": x["schedule"] if x else 0,
            "promotion_discount": origin - subtotal, "coupon_discount": 0, "offer": offer, "gifts": None, "is_group": True,
            "items": parts}
    return {"entry": e, "item": item, "used_coupons": [], "product": None}


def price_cart(state, member, kind, activity):
    lines = [price_line(state, member, e) for e in entries(member, kind, activity)]
    goods = sum(ln["item"]["subtotal"] for ln in lines if ln["entry"]["kind"] != 2 and ln["item"]["status"]["code"] == 0)
    for ln in lines:
        if ln["entry"]["kind"] == 2:
            rule = by_id(state.data["additions"], ln["entry"]["relate"], "加購活動")
            if goods < rule["amount"] and ln["item"]["status"]["code"] == 0:
                ln["item"]["status"] = status(7, "未達加購門檻 $%d" % rule["amount"])
    ok = [ln["item"] for ln in lines if ln["item"]["status"]["code"] == 0]
    summary = {"total_origin": sum(i["subtotal_origin"] for i in ok),
               "total_promotion_discount": sum(i["promotion_discount"] for i in ok),
               "total_coupon_discount": sum(i["coupon_discount"] for i in ok), "total_addition_points": 0,
               "total_amount": sum(i["subtotal"] for i in ok), "total_count": sum(i["count"] for i in ok)}
    cfg = settings(state)["cart"]
    summary["total_points"] = summary["total_amount"] // cfg["point_amount"] * cfg["point_num"]
    items = [ln["item"] for ln in lines]
    order_types = {i["order_type_key"]: settings(state)["order_types"][str(i["order_type"])] for i in items}
    return {"valid": bool(items) and len(ok) == len(items), "hash": digest([items, kind, activity]),
            "presents": presents(state, kind), "summary": summary, "carts": items, "order_types": order_types, "_lines": lines}


def presents(state, kind):
    """Gift rules (滿額贈); the app works out which are reached."""
    if kind != "normal":
        return []
    rows = []
    for g in state.data["presents"]:
        p = state.products[g["product"]]
        s = p["skus"][0]
        rows.append({"id": g["id"], "is_complex": False, "name": p["name"], "order_type": "%d-normal" % p["order_type"],
                     "product_id": p["id"], "product_no": p["no"], "sku_id": s["id"], "standard": s["name"], "image": p["images"][0],
                     "price": p["price"], "sale_price": 0, "quantity": 0, "count": 1, "subtotal": 0, "stock": min(s["stock"], g["stock"]),
                     "features": p["features"], "promotion_id": g["promotion_id"], "promotion_name": g["promotion_name"], "valid": False,
                     "condition": g["condition"], "cumulative": g["cumulative"], "is_group": False, "items": None})
    return rows


def cart_result(state, member, kind, activity):
    result = price_cart(state, member, kind, activity)
    result.pop("_lines")
    return result


def cart_coupon(state, c):
    t = template(state, c["coupon"])
    return {"id": c["id"], "type": t["type"], "name": t["name"], "image": t["image"], "summary": t["summary"], "coupon_id": t["id"],
            "discount_num": t["discount_num"], "discount_amount": t["discount_amount"], "order_type": t["order_type"],
            "start_time": day(state.time(t["start_time"])), "end_time": day(state.time(t["end_time"])), "selected": False,
            "availables": None, "available_items": None}


def cart_coupons(state, member, kind, activity=None, only=None):
    """CartListModel.Coupons: the member's usable coupons for this cart, with the lines each may apply to."""
    lines = entries(member, kind, activity)
    products = {sku(state, e["sku"])[0]["id"] for e in lines if e["kind"] == 0}
    found, by_product, by_order, kinds = [], {}, {}, set()
    for c in member["coupons"]:
        if coupon_status(state, c) != 1 or (only is not None and c["id"] != only):
            continue
        t = template(state, c["coupon"])
        if t["type"] <= 2 and kind != "donate":
            found.append(c)
            kinds.add(0)
        elif 3 <= t["type"] <= 5 and products & set(t["products"]):
            found.append(c)
            kinds.add(1)
            for pid in products & set(t["products"]):
                by_product.setdefault(pid, []).append(c["id"])
        elif 6 <= t["type"] <= 9:
            applies = [e["id"] for e in lines if not t["products"] or
                       (e["kind"] == 0 and sku(state, e["sku"])[0]["id"] in t["products"])]
            if applies or t["type"] >= 8:
                found.append(c)
                kinds.add(2)
                by_order[t["id"]] = applies
    return {"type": min(kinds) if len(kinds) == 1 else 0, "coupons": [cart_coupon(state, c) for c in found],
            "products": by_product, "orders": by_order}


# cart endpoints ------------------------------------------------------------------------------

@route("GET", "/api/v1/member/cart")
def cart_index(req):
    st, m = req.state, req.need_member()
    groups = []
    for kind, name in CART_TYPES.items():
        rows = [price_line(st, m, e)["item"] for e in entries(m, kind)]
        if rows:
            groups.append({"type": kind, "name": name, "count": len(rows),
                           "items": [{"id": i["id"], "name": i["name"], "image": i["image"]} for i in rows]})
    return {"groups": groups}


@route("GET", "/api/v1/member/cart/count")
def cart_count(req):
    return {"total": len(req.need_member()["cart"])}


@route("GET", "/api/v1/member/cart/defaults")
def cart_defaults(req):
    st, m = req.state, req.need_member()
    prof = m["profile"]
    return {"info": {"name": m["name"], "telephone": prof.get("telephone") or m["mobile"], "city": prof.get("city"),
                     "area": prof.get("area"), "zipcode": prof.get("zipcode"), "address": prof.get("address")},
            "store": m.get("last_store", {"id": 0, "city": 0}),
            "carrier": {"type": m["carrier_type"], "no": m["carrier_no"] or None},
            "addresses": m["addresses"], "donors": settings(st)["donors"]}


@route("GET", "/api/v1/member/cart/{type}/activities")
def cart_activities(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.params["type"])
    found = {}
    for e in entries(m, kind):
        found.setdefault(e["activity"], []).append(price_line(st, m, e)["item"])
    available, unavailable = [], []
    for ident, items in sorted(found.items()):
        if kind == "preorder":
            pre = by_id(settings(st)["preorders"], ident, "預購活動")
            name, open_ = pre["name"], running(st, pre)
        else:
            name, open_ = CART_TYPES[kind], True
        (available if open_ else unavailable).append({"id": ident, "name": name,
                                                     "items": [{"id": i["id"], "name": i["name"]} for i in items]})
    return {"available": available, "unavailable": unavailable}


def activity_for(member, kind, ident):
    """The activity a request means: a preorder campaign (the first in the cart when 0), else 0."""
    if kind != "preorder":
        return 0
    ids = sorted({e["activity"] for e in entries(member, kind)})
    return ident or (ids[0] if ids else 0)


@route("GET", "/api/v1/member/cart/{type}/{id:int}")
def cart_items(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.params["type"])
    return cart_result(st, m, kind, activity_for(m, kind, req.params["id"]))


@route("GET", "/api/v1/member/cart/{type}/settings/{id:int}")
def cart_settings(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.params["type"])
    activity = activity_for(m, kind, req.params["id"])
    preorder = None
    if kind == "preorder":
        pre = by_id(settings(st)["preorders"], activity, "預購活動")
        preorder = {"id": pre["id"], "name": pre["name"], "content": pre["content"], "shipping_tip": pre["shipping_tip"],
                    "pickup_tip": pre["pickup_tip"], "pickup_type": pre["pickup_type"],
                    "pickup_start": iso(st.time(pre["pickup_start"])), "pickup_end": iso(st.time(pre["pickup_end"]))}
    additions = []
    if kind == "normal":
        for a in st.data["additions"]:
            additions.append({"promotion_id": a["id"], "promotion_name": a["promotion_name"], "amount": a["amount"],
                              "products": [product_item(st, st.products[x["product"]], m, sale_price=x["price"], relate_id=a["id"])
                                           for x in a["products"] if on_shelf(st.products[x["product"]])]})
    return {"settings": settings(st)["cart"], "donate": settings(st)["donate"] if kind == "donate" else None,
            "preorder": preorder, "coupon": cart_coupons(st, m, kind, activity), "additions": additions,
            "payments": settings(st)["payments"], "shipments": settings(st)["shipments"]}


def resolve_sku(state, ident):
    """A SKU id, or a product id whose product has one SKU."""
    if int(ident) in state.skus:
        return sku(state, ident)
    p = product(state, ident)
    if len(p["skus"]) != 1:
        raise ApiError(400, "請選擇商品規格")
    return p, p["skus"][0]


def check_addable(p, s, quantity):
    if quantity < 1:
        raise ApiError(400, "請輸入購買數量")
    st = sku_status(p, s, quantity)
    if st["code"]:
        raise ApiError(400, st["message"])


@route("POST", "/api/v1/member/cart/add")
def cart_add(req):
    st, m = req.state, req.need_member()
    p, s = resolve_sku(st, req.required("id", "商品"))
    quantity = req.int_field("quantity", 1)
    line = next((e for e in m["cart"] if e["kind"] == 0 and e["sku"] == s["id"]), None)
    check_addable(p, s, quantity + (line["quantity"] if line else 0))
    if line:
        line["quantity"] += quantity
    else:
        promo = next((x for x in st.data["promotions"] if x["type"] == 3 and running(st, x) and p["id"] in x["zonea"]), None)
        m["cart"].append({"id": st.next_id("cart"), "cart": p["cart"], "activity": activity_of(st, p), "kind": 0, "sku": s["id"],
                          "quantity": quantity, "promotion": promo["id"] if promo else 0, "coupons": []})
    return None


@route("POST", "/api/v1/member/cart/add_promotion")
def cart_add_promotion(req):
    st, m = req.state, req.need_member()
    x = promotion_rule(st, req.required("promotion", "優惠活動"))
    if x["type"] not in (5, 6, 7):
        raise ApiError(400, "此優惠活動不需選購組合")
    parts, counts = [], {"a": 0, "b": 0}
    for item in req.field("skus") or []:
        p, s = sku(st, item.get("id"))
        q = int(item.get("quantity") or 0)
        if q <= 0:
            continue
        zone = "a" if p["id"] in x["zonea"] else "b" if p["id"] in x["zoneb"] else None
        if zone is None:
            raise ApiError(400, "%s 不在此優惠活動中" % p["name"])
        check_addable(p, s, q)
        counts[zone] += q
        parts.append({"sku": s["id"], "quantity": q})
    if counts["a"] != x["zonea_num"] or counts["b"] != x["zoneb_num"]:
        need = "A區 %d 件" % x["zonea_num"] + ("、B區 %d 件" % x["zoneb_num"] if x["zoneb_num"] else "")
        raise ApiError(400, "請選擇%s" % need)
    parts.sort(key=lambda part: part["sku"])
    same = next((e for e in m["cart"] if e["kind"] == 1 and e["promotion"] == x["id"] and e["parts"] == parts), None)
    if same:
        same["quantity"] += 1
    else:
        m["cart"].append({"id": st.next_id("cart"), "cart": "normal", "activity": 0, "kind": 1, "sku": 0, "quantity": 1,
                          "promotion": x["id"], "parts": parts, "coupons": []})
    return None


@route("POST", "/api/v1/member/cart/add_addition")
def cart_add_addition(req):
    st, m = req.state, req.need_member()
    p, s = resolve_sku(st, req.required("id", "加購商品"))
    rules = [a for a in st.data["additions"] if any(x["product"] == p["id"] for x in a["products"])]
    rule = next((a for a in rules if a["id"] == req.int_field("relate_id")), rules[0] if rules else None)
    if rule is None:
        raise ApiError(400, "此商品無加購優惠")
    quantity = req.int_field("quantity", 1)
    line = next((e for e in m["cart"] if e["kind"] == 2 and e["sku"] == s["id"]), None)
    check_addable(p, s, quantity + (line["quantity"] if line else 0))
    if line:
        line["quantity"] += quantity
    else:
        m["cart"].append({"id": st.next_id("cart"), "cart": "normal", "activity": 0, "kind": 2, "sku": s["id"], "quantity": quantity,
                          "relate": rule["id"], "promotion": 0, "coupons": []})
    return None


@route("POST", "/api/v1/member/cart/quantity")
def cart_quantity(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.required("type", "購物車類型"))
    e = entry_of(m, kind, req.int_field("id"))
    quantity = req.int_field("quantity")
    if quantity < 1:
        raise ApiError(400, "購買數量至少 1 件")
    if e["kind"] != 1:
        p, s = sku(st, e["sku"])
        check_addable(p, s, quantity)
    e["quantity"] = quantity
    return cart_result(st, m, kind, e["activity"])


@route("POST", "/api/v1/member/cart/delete")
def cart_delete(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.required("type", "購物車類型"))
    ids = {int(i) for i in req.field("id") or []}
    if not ids:
        raise ApiError(400, "請選擇要刪除的商品")
    doomed = [entry_of(m, kind, i) for i in ids]
    m["cart"] = [e for e in m["cart"] if e not in doomed]
    return cart_result(st, m, kind, doomed[0]["activity"])


@route("POST", "/api/v1/member/cart/apply_promotion")
def cart_apply_promotion(req):
    """Switches a line between its promotion and none (or the next promotion it qualifies for)."""
    st, m = req.state, req.need_member()
    kind = cart_type(req.required("type", "購物車類型"))
    e = entry_of(m, kind, req.int_field("id"))
    if e["kind"] != 0:
        raise ApiError(400, "此商品無法變更優惠")
    p = sku(st, e["sku"])[0]
    options = [0] + [x["id"] for x in st.data["promotions"] if x["type"] == 3 and running(st, x) and p["id"] in x["zonea"]]
    if len(options) == 1:
        raise ApiError(400, "此商品沒有可套用的優惠")
    e["promotion"] = options[(options.index(e.get("promotion", 0)) + 1) % len(options)] if e.get("promotion", 0) in options else 0
    return cart_result(st, m, kind, e["activity"])


@route("POST", "/api/v1/member/cart/apply_coupon")
def cart_apply_coupon(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.required("type", "購物車類型"))
    e = entry_of(m, kind, req.int_field("id"))
    chosen = [int(i) for i in req.field("coupons") or []]
    pid = sku(st, e["sku"])[0]["id"] if e["kind"] == 0 else None
    for cid in chosen:
        c = next((c for c in m["coupons"] if c["id"] == cid), None)
        if c is None:
            raise ApiError(404, "查無此優惠券")
        if coupon_status(st, c) != 1:
            raise ApiError(400, "此優惠券已使用或已過期")
        t = template(st, c["coupon"])
        if not 3 <= t["type"] <= 5 or pid not in t["products"]:
            raise ApiError(400, "「%s」不適用於此商品" % t["name"])
    for other in m["cart"]:
        other["coupons"] = [c for c in other.get("coupons", []) if c not in chosen]
    e["coupons"] = chosen
    return cart_result(st, m, kind, e["activity"])


@route("POST", "/api/v1/member/cart/check_love_code")
def cart_check_love_code(req):
    code = str(req.required("code", "愛心碼")).strip()
    donor = next((d for d in settings(req.state)["donors"] if d["love_code"] == code), None)
    if donor is None:
        raise ApiError(404, "查無此愛心碼")
    return donor


# checkout ------------------------------------------------------------------------------------

def shipping_for(state, group_type, method, zipcode, amount):
    """(shipping_amount, shipping_fee, discount, outside) of one group."""
    cfg = settings(state)["cart"]
    if method == 1:
        if zipcode in settings(state)["outside_zipcodes"]:
            if not cfg.get("shipping_outside_%d" % group_type):
                raise ApiError(400, "%s無法配送至離島地區" % settings(state)["order_types"][str(group_type)])
            return cfg["shipping_outside_amount"], 0, 0, True
        ship = cfg["shipping_amount"]
        free = amount >= cfg["free_shipping_threshold_%d" % group_type]
        return ship, 0, ship if free else 0, False
    if method in (2, 3):
        return 0, cfg["supermarketk_fee"], 0, False
    return 0, 0, 0, False


def use_coupon(state, member, cid, types, label):
    c = next((c for c in member["coupons"] if c["id"] == cid), None)
    if c is None:
        raise ApiError(404, "查無此%s" % label)
    if coupon_status(state, c) != 1:
        raise ApiError(400, "此%s已使用或已過期" % label)
    t = template(state, c["coupon"])
    if t["type"] not in types:
        raise ApiError(400, "「%s」無法作為%s使用" % (t["name"], label))
    return c, t


def check_shipping_info(state, method, info):
    if not info or not str(info.get("name") or "").strip() or not str(info.get("telephone") or "").strip():
        raise ApiError(400, "請填寫收件人資料")
    if method == 1:
        address = info.get("address") or {}
        if not all(str(address.get(k) or "").strip() for k in ("city", "area", "zipcode", "address")):
            raise ApiError(400, "請填寫收件地址")
        return address["zipcode"]
    if method in (2, 3) and not (info.get("store_no") or info.get("store_name")):
        raise ApiError(400, "請選擇取貨超商")
    if method == 4:
        store = (info.get("pickup_store") or {}).get("id")
        if not any(s["id"] == store and s["pickup"] for s in state.data["stores"]):
            raise ApiError(400, "請選擇取貨門市")
    return ""


def check_invoice(invoice):
    kind = invoice.get("type")
    if kind == 1:
        if invoice.get("carrier_type") == 2 and not re.fullmatch(r"/[0-9A-Z.+-]{7}", str(invoice.get("carrier_no") or "").upper()):
            raise ApiError(400, "手機條碼格式有誤")
        if invoice.get("carrier_type") == 3 and not re.fullmatch(r"[A-Z]{2}\d{14}", str(invoice.get("carrier_no") or "").upper()):
            raise ApiError(400, "自然人憑證條碼格式有誤")
    elif kind == 2:
        if not re.fullmatch(r"\d{8}", str(invoice.get("company_no") or "")) or not invoice.get("company_name"):
            raise ApiError(400, "請填寫正確的統一編號與公司抬頭")
    elif kind == 3:
        if not invoice.get("donate_no"):
            raise ApiError(400, "請填寫捐贈愛心碼")
    else:
        raise ApiError(400, "請選擇發票類型")


def order_coupon_cut(state, t, lines, total):
    if t["type"] == 9:
        return t["discount_amount"] if total >= t["discount_num"] and total > t["discount_amount"] else 0
    if t["type"] == 8:
        return total - round(t["discount_amount"] * 0.01 * total) if total >= t["discount_num"] else 0
    base = sum(ln["item"]["subtotal"] for ln in lines if not t["products"] or (ln["product"] and ln["product"]["id"] in t["products"]))
    return t["discount_amount"] if base >= t["discount_num"] else 0


@route("POST", "/api/v1/member/cart/{type}/checkout")
def checkout(req):
    st, m = req.state, req.need_member()
    kind = cart_type(req.params["type"])
    activity = activity_for(m, kind, req.int_field("activity_id"))
    priced = price_cart(st, m, kind, activity)
    lines = priced["_lines"]
    if not lines:
        raise ApiError(400, "購物車是空的")
    if req.field("hash") != priced["hash"]:
        raise ApiError(409, "購物車內容已變更，請重新確認")
    if not priced["valid"]:
        raise ApiError(400, "購物車中有商品無法結帳，請重新確認")
    buyer = req.field("buyer") or {}
    if not str(buyer.get("name") or "").strip() or not str(buyer.get("telephone") or "").strip():
        raise ApiError(400, "請填寫訂購人資料")
    invoice = req.field("invoice") or {}
    check_invoice(invoice)
    groups = {}
    for ln in lines:
        groups.setdefault(ln["item"]["order_type_key"], []).append(ln)
    bit = {"normal": lambda t: 1 << (t - 1), "preorder": lambda t: 1 << (t + 3), "donate": lambda t: 256}[kind]
    method_id = req.int_field("payment_method")
    payment = next((p for p in settings(st)["payments"] if p["id"] == method_id), None)
    if payment is None or any(payment["cart"] & bit(int(k.split("-")[0])) != bit(int(k.split("-")[0])) for k in groups):
        raise ApiError(400, "請選擇付款方式")
    total = priced["summary"]["total_amount"]
    # order coupon
    coupons_used, order_cut, coupon_units = [], 0, []
    chosen = req.field("coupons") or []
    if len({c.get("id") for c in chosen}) > 1:
        raise ApiError(400, "訂單優惠券一次限用一張")
    for entry in chosen:
        c, t = use_coupon(st, m, int(entry.get("id")), (6, 7, 8, 9), "訂單優惠券")
        order_cut = order_coupon_cut(st, t, lines, total)
        if not order_cut:
            raise ApiError(400, "未達「%s」使用條件" % t["name"])
        coupons_used.append(c)
        coupon_units.append({"name": t["name"], "amount": order_cut})
    amount = total - order_cut
    if payment["limit"] and amount > payment["limit"]:
        raise ApiError(400, payment["disable"] or "此付款方式不適用本訂單金額")
    # groups and shipping
    submitted = {g.get("order_type"): g for g in req.field("carts") or []}
    suborders = []
    for key, group_lines in sorted(groups.items()):
        gtype = int(key.split("-")[0])
        g = submitted.get(key) or {}
        method = int(g.get("shipping_method") or 0) if kind != "donate" else 0
        info = g.get("shipping_info")
        shipment = next((s for s in settings(st)["shipments"] if s["id"] == method), None)
        if kind != "donate":
            if shipment is None or shipment["cart"] & bit(gtype) != bit(gtype):
                raise ApiError(400, "請選擇%s的配送方式" % settings(st)["order_types"][str(gtype)])
            if payment["shipment"] and payment["shipment"] != method:
                raise ApiError(400, "%s僅限%s" % (payment["name"], next(s["name"] for s in settings(st)["shipments"] if s["id"] == payment["shipment"])))
        zipcode = check_shipping_info(st, method, info) if kind != "donate" else ""
        subtotal = sum(ln["item"]["subtotal"] for ln in group_lines)
        ship, fee, discount, outside = shipping_for(st, gtype, method, zipcode, subtotal) if kind != "donate" else (0, 0, 0, False)
        if outside and payment["id"] == 5:
            raise ApiError(400, payment["disable"])
        ship_coupon_cut, ship_coupon_name = 0, None
        if g.get("shipping_coupon_id"):
            c, t = use_coupon(st, m, int(g["shipping_coupon_id"]), (1, 2), "運費券")
            left = ship + fee - discount
            ship_coupon_cut = left if t["type"] == 1 else min(t["discount_amount"], left)
            if ship_coupon_cut > 0:
                ship_coupon_name = t["name"]
                coupons_used.append(c)
        suborders.append({"key": key, "type": gtype, "name": settings(st)["order_types"][str(gtype)], "method": method,
                          "info": info or {}, "lines": group_lines, "shipping_amount": ship, "shipping_fee": fee,
                          "shipping_discount_amount": discount, "shipping_coupon_amount": ship_coupon_cut,
                          "shipping_coupon_name": ship_coupon_name, "cod_fee": payment["fee"] if payment["id"] == 5 else 0})
    # gifts
    gifts = []
    for g in (req.field("gift") or {}).get("items") or []:
        rule = by_id(st.data["presents"], g.get("id"), "贈品")
        allowed = amount // rule["condition"] if rule["cumulative"] else int(amount >= rule["condition"])
        quantity = min(int(g.get("quantity") or 0), allowed, rule["stock"])
        if quantity <= 0:
            raise ApiError(400, "未達「%s」贈品條件" % rule["promotion_name"])
        gifts.append((rule, quantity))
    for c in coupons_used + [c for ln in lines for c in ln["used_coupons"]]:
        c["status"], c["used_at"] = 1, now()
    order = make_order(st, m, kind, activity, payment["id"], suborders, amount, order_cut, coupon_units, buyer, invoice,
                       req.field("memo"), gifts)
    for ln in lines:
        e = ln["entry"]
        for part in e.get("parts") or [{"sku": e["sku"], "quantity": 1}]:
            sku(st, part["sku"])[1]["stock"] -= part["quantity"] * e["quantity"]
    for rule, quantity in gifts:
        rule["stock"] -= quantity
    m["cart"] = [e for e in m["cart"] if e not in [ln["entry"] for ln in lines]]
    pickup = next((s for s in suborders if s["method"] == 4), None)
    if pickup:
        store = pickup["info"]["pickup_store"]
        m["last_store"] = {"id": store["id"], "city": store.get("city", 0)}
    return {"id": order["id"], "uuid": order["uuid"]}


def payment_days(method):
    """ATM and convenience-store payments may wait three days, the others one."""
    return 3 if method in (2, 3) else 1


def payment_info(state, method, expires):
    """What the billing service would hand out for ATM (2) and convenience-store (3) payments."""
    if method == 2:
        return '{"InAccountNo": "9%015d", "DueDate": "%s"}' % (secrets.randbelow(10 ** 15), expires.strftime("%Y%m%d"))
    if method == 3:
        codes = ["%09d" % secrets.randbelow(10 ** 9) for _ in range(3)]
        return '{"BarCode1": "%s", "BarCode2": "%s", "BarCode3": "%s", "LimitDate": "%s"}' % (*codes, expires.strftime("%Y/%m/%d"))
    return None


def make_order(state, member, kind, activity, method, suborders, amount, order_cut, coupon_units, buyer, invoice, memo, gifts,
               when=None):
    when = when or now()
    oid = state.next_id("order", 10000)
    cfg = settings(state)["cart"]
    expires = when + datetime.timedelta(days=payment_days(method))
    order = {"id": oid, "no": "O%s%05d" % (when.strftime("%Y%m%d"), oid), "uuid": secrets.token_hex(12), "member": member["id"],
             "date": when, "cart": kind, "activity": activity, "payment_method": method, "payment_status": 0,
             "payment_info": payment_info(state, method, expires), "expired_at": expires,
             "order_status": 2 if method == 5 else 0, "cancel_status": 0, "amount": amount, "order_coupon": order_cut,
             "coupons": coupon_units, "points": amount // cfg["point_amount"] * cfg["point_num"], "points_given": False,
             "buyer": buyer, "invoice": invoice, "memo": memo, "soldout": [], "refunds": [], "suborders": []}
    for i, s in enumerate(suborders):
        items = [dict(ln["item"], suborder_id=0, parent_id=0) for ln in s["lines"]]
        if i == 0:
            for rule, quantity in gifts:
                p = state.products[rule["product"]]
                items.append({"id": state.next_id("cart"), "type": 3, "is_complex": False, "name": "【贈品】" + p["name"],
                              "product_id": p["id"], "product_no": p["no"], "sku_id": p["skus"][0]["id"],
                              "standard": p["skus"][0]["name"], "price": 0, "sale_price": 0, "count": quantity, "quantity": quantity,
                              "image": p["images"][0], "offer": None, "points": 0, "subtotal_origin": 0, "subtotal": 0,
                              "coupon_discount": 0, "promotion_discount": 0, "promotion_id": rule["promotion_id"], "is_group": False,
                              "items": None})
        sid = state.next_id("suborder", 20000)
        for item in items:
            item.update(suborder_id=sid, parent_id=oid)
        order["suborders"].append(dict(s, id=sid, no="%s-%d" % (order["no"], i + 1), uuid=secrets.token_hex(12), items=items,
                                       lines=None, shipping_status=0, pickup_no="%06d" % secrets.randbelow(10 ** 6)))
    state.orders.append(order)
    if method == 5:
        give_order_points(state, order)
    return order


def give_order_points(state, order):
    member = state.members.get(order["member"])
    if member and not order["points_given"] and order["points"]:
        order["points_given"] = True
        add_points(state, member, order["points"], "訂單 %s 消費回饋" % order["no"])


@on_reset
def seed_orders(state):
    for seed in state.data.get("seed_orders", []):
        member = state.members[seed["member"]]
        lines = []
        for sku_id, quantity in seed["items"]:
            e = {"id": state.next_id("cart"), "cart": "normal", "activity": 0, "kind": 0, "sku": sku_id, "quantity": quantity,
                 "promotion": 0, "coupons": []}
            lines.append(price_line(state, member, e))
        key = lines[0]["item"]["order_type_key"]
        gtype = int(key.split("-")[0])
        store = next(s for s in state.data["stores"] if s["pickup"])
        addr = (member["addresses"] or [{}])[0]
        info = {"name": member["name"], "telephone": member["mobile"],
                "address": {k: addr.get(k, "") for k in ("city", "area", "zipcode", "address")},
                "pickup_store": {"id": store["id"], "city": store["city"]}}
        amount = sum(ln["item"]["subtotal"] for ln in lines)
        ship, fee, discount, _ = shipping_for(state, gtype, seed["shipping_method"], info["address"]["zipcode"], amount)
        sub = {"key": key, "type": gtype, "name": settings(state)["order_types"][str(gtype)], "method": seed["shipping_method"],
               "info": info, "lines": lines, "shipping_amount": ship, "shipping_fee": fee, "shipping_discount_amount": discount,
               "shipping_coupon_amount": 0, "shipping_coupon_name": None, "cod_fee": 0}
        order = make_order(state, member, "normal", 0, seed["payment_method"], [sub], amount, 0, [],
                           {"name": member["name"], "telephone": member["mobile"], "address": info["address"]},
                           {"type": 1, "carrier_type": member["carrier_type"], "carrier_no": member["carrier_no"]}, None, [],
                           state.time(seed["date"]))
        if seed["paid"]:
            order["payment_status"], order["points_given"] = 2, True
        order["order_status"] = seed["status"]
        for s in order["suborders"]:
            s["shipping_status"] = 1 if seed["status"] >= 3 else 0
        for sold in seed.get("soldout", []):
            item = next(i for s in order["suborders"] for i in s["items"] if i["sku_id"] == sold["sku"])
            order["soldout"].append({"item": item, "quantity": sold["quantity"], "date": state.time(seed["date"])})
        if seed.get("refund"):
            item = order["suborders"][0]["items"][0]
            order["refunds"].append({"id": state.next_id("refund"), "no": "R%s" % order["no"][1:], "date": state.time(seed["date"]),
                                     "status": 1, "status_name": "退貨處理中", "item_num": 1, "item": item["id"]})
        member["customers"].append({"id": state.next_id("customer", 100), "no": "Q%s" % order["no"][1:], "category": 2,
                                    "order": order["id"], "content": "請問訂單何時出貨？", "reply": "商品將於 3 個工作天內出貨。",
                                    "reply_at": state.time(seed["date"]), "status": "已回覆", "date": state.time(seed["date"]),
                                    "contact_time": "不限"})
