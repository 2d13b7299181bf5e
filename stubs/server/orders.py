# Order endpoints of the stub back end: orders, refunds, pickups, store orders and the cashier (billing service stand-in).
import datetime
import json

from account import add_notice
from cart import give_order_points, payment_days, payment_info, settings
from common import ApiError, by_id, iso, months_ago_range, now, page, route

ORDER_TYPES = {"normal": (1, "一般訂單"), "preorder": (2, "預購訂單"), "donate": (3, "捐贈訂單")}
ORDER_STATUS = {0: "等待付款", 2: "訂單成立", 3: "已出貨/待取貨", 4: "處理中", 5: "已完成", 6: "已取消"}
STATUS_FILTER = {1: (0,), 2: (2,), 3: (3,), 4: (4,), 5: (5, 6)}
PAYMENT_STATUS = {0: "未付款", 1: "付款失敗", 2: "已付款"}


def set_paid(state, order):
    """The billing service's answer once a payment went through (only tests ask for it)."""
    if order["order_status"] == 6:
        raise ApiError(400, "訂單已取消")
    order["payment_status"], order["paid_at"] = 2, now()
    if order["order_status"] == 0:
        order["order_status"] = 2
    give_order_points(state, order)
    member = state.members.get(order["member"])
    if member:
        add_notice(state, member, "付款成功", "訂單 %s 已完成付款，我們將盡快為你出貨。" % order["no"], "storeapp://order_detail/?id=%d" % order["id"])


# orders --------------------------------------------------------------------------------------

def member_order(req, ident):
    m = req.need_member()
    for o in req.state.orders:
        if o["member"] == m["id"] and (str(o["id"]) == str(ident) or o["uuid"] == ident or o["no"] == ident):
            return o
    raise ApiError(404, "查無此訂單")


def suborder_of(req, ident):
    m = req.need_member()
    for o in req.state.orders:
        for s in o["suborders"]:
            if o["member"] == m["id"] and (str(s["id"]) == str(ident) or s["uuid"] == ident):
                return o, s
    raise ApiError(404, "查無此訂單")


def payment_name(state, method):
    return next((p["name"] for p in settings(state)["payments"] if p["id"] == method), "")


def shipment_name(state, method):
    return next((s["name"] for s in settings(state)["shipments"] if s["id"] == method), "直接配送至受贈單位")


def order_totals(order):
    subs = order["suborders"]
    items = [i for s in subs for i in s["items"]]
    freight = sum(s["shipping_amount"] + s["shipping_fee"] - s["shipping_discount_amount"] - s["shipping_coupon_amount"] for s in subs)
    return {"items": items, "origin": sum(i["subtotal_origin"] for i in items), "count": sum(i["count"] for i in items),
            "promotion": sum(i["promotion_discount"] for i in items),
            "coupon": sum(i["coupon_discount"] for i in items) + order["order_coupon"],
            "paid": order["amount"] + freight + sum(s["cod_fee"] for s in subs)}


def order_list_item(state, o):
    t = order_totals(o)
    waiting = o["order_status"] == 0
    pickup = o["order_status"] in (2, 3, 4) and any(s["method"] == 4 for s in o["suborders"])
    return {"id": o["id"], "no": o["no"], "date": iso(o["date"]), "amount": t["paid"],
            "tip": "請於 %s 前完成付款" % o["expired_at"].strftime("%m/%d %H:%M") if waiting else None, "tip_type": 1 if waiting else 0,
            "button": 1 if waiting else 3 if pickup else 0, "category": ORDER_TYPES[o["cart"]][1], "summary": "共 %d 件商品" % t["count"],
            "expired_at": iso(o["expired_at"]), "payment_status": o["payment_status"], "payment_method": o["payment_method"],
            "shipping_status": max(s["shipping_status"] for s in o["suborders"]),
            "shipping_status_name": "已出貨" if any(s["shipping_status"] for s in o["suborders"]) else "未出貨",
            "order_status": o["order_status"], "order_status_name": ORDER_STATUS[o["order_status"]],
            "invoice_status": 1 if o["payment_status"] else 0, "invoice_status_name": "已開立" if o["payment_status"] else "未開立",
            "shipping_methods": "、".join(shipment_name(state, s["method"]) for s in o["suborders"]),
            "type": "" if o["cart"] == "normal" else ORDER_TYPES[o["cart"]][1], "collected": 0}


def filtered_orders(req):
    m = req.need_member()
    start, end = months_ago_range(req.int_field("range", 0))
    wanted = STATUS_FILTER.get(req.int_field("status", 0))
    rows = [o for o in req.state.orders if o["member"] == m["id"] and start <= o["date"] <= end
            and (wanted is None or o["order_status"] in wanted)]
    return sorted(rows, key=lambda o: o["date"], reverse=True)


@route("POST", "/api/v1/member/productorder/list")
def order_list(req):
    return page([order_list_item(req.state, o) for o in filtered_orders(req)], req)


@route("POST", "/api/v1/member/productorder/count")
def order_count(req):
    return {"total": len(filtered_orders(req))}


def steps(state, o, s):
    return [{"name": "訂單成立", "memo": None, "time": iso(o["date"]), "active": True},
            {"name": "已付款", "memo": None, "time": iso(o.get("paid_at")), "active": o["payment_status"] == 2},
            {"name": "已出貨" if s["method"] != 4 else "已到店", "memo": None, "time": None, "active": s["shipping_status"] >= 1},
            {"name": "已完成", "memo": None, "time": None, "active": o["order_status"] == 5}]


def suborder_json(state, o, s):
    info = s["info"]
    address = info.get("address") or {}
    store = next((x for x in state.data["stores"] if x["id"] == (info.get("pickup_store") or {}).get("id")), None)
    total = sum(i["subtotal"] for i in s["items"])
    refunds = [r for r in o["refunds"] if any(i["id"] == r["item"] for i in s["items"])]
    return {"id": s["id"], "type": s["type"], "no": s["no"], "uuid": s["uuid"], "name": s["name"], "cancel_status": o["cancel_status"],
            "cancel_status_name": "", "order_status": o["order_status"], "order_status_name": ORDER_STATUS[o["order_status"]],
            "shipping_method": s["method"], "shipping_method_name": shipment_name(state, s["method"]),
            "receiver_name": info.get("name"), "receiver_phone": info.get("telephone"), "receiver_address": address.get("address"),
            "receiver_city": address.get("city"), "receiver_area": address.get("area"), "receiver_zipcode": address.get("zipcode"),
            "receiver_memo": info.get("memo"), "store_no": info.get("store_no"), "store_name": info.get("store_name"),
            "store_address": info.get("store_address"), "pickup_type": "門市自取" if store else None,
            "pickup_city": next((c["name"] for c in state.data["store_cities"] if store and c["id"] == store["city"]), None),
            "pickup_store": store["name"] if store else None, "pickup_time": iso(state.time("now+3d")) if store else None,
            "vendor_name": None, "shippings": [], "shipping_status": s["shipping_status"],
            "shipping_coupon_name": s["shipping_coupon_name"], "shipping_coupon_amount": s["shipping_coupon_amount"],
            "shipping_discount_amount": s["shipping_discount_amount"], "shipping_amount": s["shipping_amount"],
            "shipping_fee": s["shipping_fee"], "cod_fee": s["cod_fee"], "total_count": sum(i["count"] for i in s["items"]),
            "total_origin": sum(i["subtotal_origin"] for i in s["items"]), "total_amount": total, "steps": steps(state, o, s),
            "cancelable": o["order_status"] == 0, "refundable": o["order_status"] == 5, "refund_num": len(refunds),
            "items": s["items"], "donate": donate_json(state, o), "preorder": preorder_json(state, o), "parent_id": o["id"]}


def donate_json(state, o):
    if o["cart"] != "donate":
        return None
    d = settings(state)["donate"]
    return {"id": d["id"], "name": d["name"], "recipient": d["organization"], "receipt_type": 1, "receipt_start": None,
            "receipt_end": None, "receipt_link": None, "content": d["content"]}


def preorder_json(state, o):
    if o["cart"] != "preorder":
        return None
    pre = by_id(settings(state)["preorders"], o["activity"], "預購活動")
    return {"id": pre["id"], "name": pre["name"], "pickup_tip": pre["pickup_tip"], "shipping_tip": pre["shipping_tip"]}


@route("GET", "/api/v1/member/productorder/detail/{id:int}")
def order_detail(req):
    st = req.state
    o = member_order(req, req.params["id"])
    t = order_totals(o)
    subs = o["suborders"]
    inv = o["invoice"]
    carrier_names = {1: "會員載具", 2: "手機條碼", 3: "自然人憑證"}
    detail = {"id": o["id"], "no": o["no"], "date": iso(o["date"]), "type": ORDER_TYPES[o["cart"]][0],
              "type_name": ORDER_TYPES[o["cart"]][1], "category": ORDER_TYPES[o["cart"]][0], "category_name": ORDER_TYPES[o["cart"]][1],
              "cancel_status": o["cancel_status"], "cancel_status_name": "", "order_status": o["order_status"],
              "order_status_name": ORDER_STATUS[o["order_status"]],
              "shipping_methods": "、".join(shipment_name(st, s["method"]) for s in subs), "coupons": o["coupons"],
              "order_points": o["points"], "product_points": 0, "total_coupon_amount": t["coupon"],
              "total_promotion_amount": t["promotion"], "shipping_coupon_amount": sum(s["shipping_coupon_amount"] for s in subs),
              "shipping_discount_amount": sum(s["shipping_discount_amount"] for s in subs),
              "shipping_amount": sum(s["shipping_amount"] for s in subs), "shipping_fee": sum(s["shipping_fee"] for s in subs),
              "cod_fee": sum(s["cod_fee"] for s in subs), "total_amount": o["amount"], "total_origin": t["origin"],
              "total_count": t["count"], "paid_amount": t["paid"], "closeable": o["order_status"] == 0, "questionable": 1}
    buyer = o["buyer"]
    address = buyer.get("address") or {}
    return {"detail": detail,
            "payment": {"status": o["payment_status"], "status_name": PAYMENT_STATUS[o["payment_status"]], "method": o["payment_method"],
                        "expired_at": iso(o["expired_at"]), "method_name": payment_name(st, o["payment_method"]),
                        "info": o["payment_info"]},
            "invoice": {"status": 1 if o["payment_status"] else 0, "status_name": "已開立" if o["payment_status"] else "未開立",
                        "type": inv.get("type", 1), "type_name": {1: "個人電子發票", 2: "公司戶發票", 3: "捐贈發票"}.get(inv.get("type"), ""),
                        "carrier_type": inv.get("carrier_type"), "carrier_type_name": carrier_names.get(inv.get("carrier_type")),
                        "carrier_no": inv.get("carrier_no"), "company_name": inv.get("company_name"), "company_no": inv.get("company_no"),
                        "donate_name": next((d["name"] for d in settings(st)["donors"] if d["love_code"] == inv.get("donate_no")), None),
                        "donate_no": inv.get("donate_no"), "items": []},
            "suborders": [suborder_json(st, o, s) for s in subs], "items": t["items"],
            "buyer": {"name": buyer.get("name"), "mobile": buyer.get("telephone"), "city": address.get("city"),
                      "area": address.get("area"), "zipcode": address.get("zipcode"), "address": address.get("address")},
            "donate": donate_json(st, o), "preorder": preorder_json(st, o), "comments": o["memo"],
            "soldout": {"count": sum(x["quantity"] for x in o["soldout"]), "status": 1, "status_name": "已退款"} if o["soldout"] else None}


@route("GET", "/api/v1/member/productorder/soldout/{id:int}")
def order_soldout(req):
    st = req.state
    o = member_order(req, req.params["id"])
    if not o["soldout"]:
        raise ApiError(404, "此訂單沒有缺貨商品")
    refund = sum(x["item"]["subtotal"] // max(x["item"]["quantity"], 1) * x["quantity"] for x in o["soldout"])
    date = o["soldout"][0]["date"]
    t = order_totals(o)
    return {"detail": {"id": o["id"], "total_count": t["count"], "total_amount": t["paid"], "refund_amount": refund,
                       "return_coupons": None, "retrieve_points": refund // settings(st)["cart"]["point_amount"], "status": 1,
                       "status_name": "已退款", "updated_at": iso(date)},
            "logs": [{"amount": refund, "created_at": iso(date)}],
            "items": [{"id": x["item"]["id"], "index": n, "name": x["item"]["name"], "image": x["item"]["image"],
                       "standard": x["item"]["standard"], "quantity": x["quantity"]} for n, x in enumerate(o["soldout"], 1)]}


@route("GET", "/api/v1/member/productorder/info/{id:int}")
def order_info(req):
    """By suborder id (as the refund form asks) or by order id (its first suborder)."""
    if any(o["id"] == req.params["id"] for o in req.state.orders):
        o = member_order(req, req.params["id"])
        s = o["suborders"][0]
    else:
        o, s = suborder_of(req, req.params["id"])
    return {"info": {"order_id": o["id"], "order_no": o["no"], "payment_method": o["payment_method"], "suborder_id": s["id"],
                     "suborder_no": s["no"], "suborder_type": str(s["type"]), "refundable": o["order_status"] == 5,
                     "suborder_type_name": s["name"]}}


def allowed_payments(state, o):
    bit = {"normal": lambda t: 1 << (t - 1), "preorder": lambda t: 1 << (t + 3), "donate": lambda t: 256}[o["cart"]]
    return [p for p in settings(state)["payments"] if all(p["cart"] & bit(s["type"]) == bit(s["type"]) for s in o["suborders"])
            and (not p["shipment"] or all(s["method"] == p["shipment"] for s in o["suborders"]))]


@route("GET", "/api/v1/member/productorder/payments/{id:int}")
def order_payments(req):
    o = member_order(req, req.params["id"])
    return {"info": {"id": o["id"], "payment_method": o["payment_method"], "expired_at": iso(o["expired_at"])},
            "payments": allowed_payments(req.state, o)}


@route("POST", "/api/v1/member/productorder/payment/change")
def order_payment_change(req):
    st = req.state
    o = member_order(req, req.int_field("id"))
    method = req.int_field("payment_method")
    if o["order_status"] != 0 or o["payment_status"] == 2:
        raise ApiError(400, "此訂單無法變更付款方式")
    if method not in [p["id"] for p in allowed_payments(st, o)]:
        raise ApiError(400, "此訂單無法使用該付款方式")
    o["payment_method"] = method
    o["expired_at"] = now() + datetime.timedelta(days=payment_days(method))
    o["payment_info"] = payment_info(st, method, o["expired_at"])
    if method == 5:
        o["order_status"] = 2
        give_order_points(st, o)
    return {"id": o["id"], "uuid": o["uuid"]}


# refunds, pickups, store orders --------------------------------------------------------------

@route("POST", "/api/v1/member/productorderrefund/list")
def refund_list(req):
    m = req.need_member()
    order = req.int_field("order")
    rows = []
    for o in req.state.orders:
        if o["member"] == m["id"] and order in [0, o["id"]] + [s["id"] for s in o["suborders"]]:
            rows += [{"id": r["id"], "no": r["no"], "date": iso(r["date"]), "status": r["status"], "status_name": r["status_name"],
                      "item_num": r["item_num"], "order_type": ORDER_TYPES[o["cart"]][0], "order_type_name": ORDER_TYPES[o["cart"]][1],
                      "type": "refund"} for r in o["refunds"]]
    return page(rows, req)


def pickups(req):
    """Store-pickup suborders of the member's paid (or cash-on-delivery) orders."""
    m = req.need_member()
    return [(o, s) for o in req.state.orders if o["member"] == m["id"] and o["order_status"] in (2, 3, 4)
            for s in o["suborders"] if s["method"] == 4]


def pickup_status(o, s):
    return (2, "已取貨") if o["order_status"] == 5 else (1, "已備貨") if s["shipping_status"] else (0, "揀貨中")


@route("GET", "/api/v1/member/productorder/pickup")
def pickup_index(req):
    m = req.need_member()
    stores = sum(1 for x in m["store_orders"] if x.get("get_type") == "自取" and "未" in x["get_status"])
    return {"stores": stores, "onlines": len(pickups(req)), "takeaways": 0}


@route("GET", "/api/v1/member/productorder/pickup/{id:int}")
def pickup_list(req):
    o = member_order(req, req.params["id"])
    return {"orders": [{"id": s["id"], "no": s["no"], "uuid": s["uuid"], "name": s["name"], "count": sum(i["count"] for i in s["items"]),
                        "status": pickup_status(o, s)[1]} for s in o["suborders"] if s["method"] == 4]}


@route("GET", "/api/v1/member/productorder/pickup/check/{id:int}")
def pickup_check(req):
    """A sub-order's voucher, or for an order (as its list row asks) that of its first store-pickup sub-order."""
    try:
        o, s = suborder_of(req, req.params["id"])
    except ApiError:
        o = member_order(req, req.params["id"])
        s = next((x for x in o["suborders"] if x["method"] == 4), o["suborders"][0])
    ready = s["method"] == 4 and o["order_status"] in (2, 3, 4)
    return {"uuid": s["uuid"] if ready else None}


@route("GET", "/api/v1/member/productorder/pickup/detail/{id}")
def pickup_detail(req):
    st = req.state
    o, s = suborder_of(req, req.params["id"])
    if s["method"] != 4:
        raise ApiError(404, "此訂單沒有取貨憑證")
    store = by_id(st.data["stores"], s["info"]["pickup_store"]["id"], "門市")
    code, name = pickup_status(o, s)

    def item_json(i):
        return {"id": i["id"], "type": i["type"], "name": i["name"], "standard": i["standard"], "quantity": i["quantity"],
                "soldout": sum(x["quantity"] for x in o["soldout"] if x["item"]["id"] == i["id"]),
                "items": [item_json(x) for x in i["items"]] if i.get("items") else None}
    return {"detail": {"id": s["id"], "no": s["no"], "date": iso(o["date"]), "store_name": store["name"],
                       "store_phone": store["telephone"], "store_address": store["address"], "store_lat": store["lat"],
                       "store_lng": store["lng"], "pickup_no": s["pickup_no"], "pickup_type": "門市自取",
                       "pickup_city": next((c["name"] for c in st.data["store_cities"] if c["id"] == store["city"]), None),
                       "pickup_store": store["name"], "pickup_time": iso(st.time("now+3d")), "pickup_period": 7,
                       "status": code, "status_name": name},
            "steps": [{"name": n, "memo": None, "time": None, "active": code >= i} for i, n in enumerate(("揀貨中", "已備貨", "已取貨"))],
            "items": [item_json(i) for i in s["items"]]}


def store_order_item(state, x):
    pickup = x.get("get_type") is not None
    return {"id": x["id"], "no": x["sale_id"], "status": x["status"], "sale_type": x["sale_type"], "sale_store": x["shop_name"],
            "sale_date": iso(state.time(x["sale_date"])), "shipping_type": x.get("get_type"), "pickup_store": x.get("get_shop"),
            "pickup_date": iso(state.time(x.get("get_date"))), "amount": sum(p * q - d for _, p, q, d in x["items"]),
            "product_name": x["items"][0][0], "product_num": sum(q for _, _, q, _ in x["items"]),
            "is_pickup": pickup}


@route("POST", "/api/v1/member/storeorder/list")
def store_order_list(req):
    st, m = req.state, req.need_member()
    start, end = months_ago_range(req.int_field("range", 0))
    wanted = req.int_field("status", 0)
    rows = [x for x in m["store_orders"] if start <= st.time(x["sale_date"]) <= end
            and (wanted == 0 or (wanted == 1) == ("未" in x["get_status"]))]
    rows.sort(key=lambda x: st.time(x["sale_date"]), reverse=True)
    return page([store_order_item(st, x) for x in rows], req)


@route("GET", "/api/v1/member/storeorder/detail/{id}")
def store_order_detail(req):
    st, m = req.state, req.need_member()
    x = next((x for x in m["store_orders"] if req.params["id"] in (str(x["id"]), x["sale_id"])), None)
    if x is None:
        raise ApiError(404, "查無此門市消費紀錄")
    return {"sale_id": x["sale_id"], "get_type": x.get("get_type"), "get_status": x["get_status"], "invoice": x.get("invoice"),
            "random_no": x.get("random_no"), "tot_sales": sum(p * q for _, p, q, _ in x["items"]), "point": x["point"],
            "sale_type": x["sale_type"], "shop_name": x["shop_name"], "sale_date": iso(st.time(x["sale_date"])),
            "get_shop": x.get("get_shop"), "get_date": iso(st.time(x.get("get_date"))), "rec_name": x["rec_name"],
            "rec_tel": x["rec_tel"], "gui": x.get("gui"), "vip_id": m["no"], "npoban": x.get("npoban"),
            "buyer_number": x.get("buyer_number"), "buyer_number1": None,
            "consum_detail": [{"id": i + 1, "sale_sno": i + 1, "prod_name1": n, "price": p, "quantity": q, "item_disc": d,
                               "amount": p * q - d} for i, (n, p, q, d) in enumerate(x["items"])],
            "consum_disc": [{"id": i + 1, "item_promname": n, "disc": d} for i, (n, d) in enumerate(x["discounts"])],
            "consum_pay": [{"id": i + 1, "pay_name": n, "amount": a} for i, (n, a) in enumerate(x["pays"])]}


# cashier (billing service stand-in) ----------------------------------------------------------

def cashier_state(o):
    """1 paid, or its ATM / convenience-store code handed out (still unpaid), 400 cancelled, 0 still waiting for the payment."""
    return 400 if o["order_status"] == 6 else 1 if o["payment_status"] == 2 or o["payment_info"] else 0


@route("GET", "/api/v1/member/cashier/apply/{uuid}")
def cashier_apply(req):
    """The payment is set up; the app then checks its state (cashier/check)."""
    o = member_order(req, req.params["uuid"])
    handle = "check"
    params = {}
    if o["payment_info"]:
        params = {k: str(v) for k, v in json.loads(o["payment_info"]).items()}
    return {"handle": handle, "order_id": o["id"], "params": params}


@route("GET", "/api/v1/member/cashier/check/{id:int}")
def cashier_check(req):
    return {"result": cashier_state(member_order(req, req.params["id"]))}


@route("GET", "/api/v1/member/cashier/info/{id:int}")
def cashier_info(req):
    st = req.state
    o = member_order(req, req.params["id"])
    return {"info": {"id": o["id"], "no": o["no"], "paid_amount": order_totals(o)["paid"], "payment_status": o["payment_status"],
                     "payment_status_name": PAYMENT_STATUS[o["payment_status"]], "payment_method": o["payment_method"],
                     "payment_method_name": payment_name(st, o["payment_method"]), "expired_at": iso(o["expired_at"])}}


@route("GET", "/api/v1/member/cashier/result/{id:int}")
def cashier_result(req):
    st, m = req.state, req.need_member()
    o = member_order(req, req.params["id"])
    t = order_totals(o)
    subs = []
    for s in o["suborders"]:
        j = suborder_json(st, o, s)
        subs.append({k: j[k] for k in ("id", "uuid", "no", "name", "shipping_method", "shipping_method_name", "receiver_name",
                                       "receiver_phone", "pickup_type", "pickup_city", "pickup_store", "pickup_time", "total_count",
                                       "total_amount")}
                    | {"shipping_tip": (preorder_json(st, o) or {}).get("shipping_tip"), "is_paid": o["payment_status"] == 2,
                       "is_pickup": s["method"] == 4})
    pre = preorder_json(st, o)
    return {"detail": {"id": o["id"], "no": o["no"], "type": ORDER_TYPES[o["cart"]][0], "type_name": ORDER_TYPES[o["cart"]][1],
                       "order_status": o["order_status"], "order_status_name": ORDER_STATUS[o["order_status"]],
                       "total_amount": o["amount"], "total_count": t["count"], "paid_amount": t["paid"]},
            "payment": {"status": o["payment_status"], "status_name": PAYMENT_STATUS[o["payment_status"]], "method": o["payment_method"],
                        "method_name": payment_name(st, o["payment_method"]), "expired_at": iso(o["expired_at"]), "info": o["payment_info"]},
            "suborders": subs, "preorder": pre, "donate": donate_json(st, o), "cart_count": len(m["cart"])}


def find_order(state, ident):
    for o in state.orders:
        if str(o["id"]) == str(ident) or o["uuid"] == ident or o["no"] == ident:
            return o
    raise ApiError(404, "查無此訂單")
