# Catalogue endpoints of the stub back end: products, promotions, topics, search and stores.
import math

from common import ApiError, by_id, contains, iso, on_reset, page, route


@on_reset
def index(state):
    d = state.data
    state.products = {p["id"]: p for p in d["products"]}
    state.skus = {s["id"]: (p, s) for p in d["products"] for s in p["skus"]}
    state.categories = {c["id"]: c for c in d["categories"]}


def product(state, pid):
    p = state.products.get(int(pid)) if str(pid).lstrip("-").isdigit() else None
    if p is None:
        raise ApiError(404, "查無此商品")
    return p


def sku(state, sid):
    found = state.skus.get(int(sid)) if str(sid).lstrip("-").isdigit() else None
    if found is None:
        raise ApiError(404, "查無此商品規格")
    return found


def stock(p):
    return sum(s["stock"] for s in p["skus"])


def on_shelf(p):
    return not p.get("gift_only") and not p.get("removed")


def running(state, item):
    return state.time(item["start_time"]) <= state.time("now") <= state.time(item["end_time"])


def promotions_of(state, p):
    return [x for x in state.data["promotions"] if running(state, x) and p["id"] in x["zonea"] + x["zoneb"]]


def category_name(state, p):
    cats = [state.categories[c] for c in p["categories"] if c in state.categories]
    return cats[-1]["name"] if cats else ""


def collected(member, kind, ident):
    """The favourite record id (iid) the member holds for an item, else 0."""
    if member:
        for f in member["favorites"]:
            if f["type"] == kind and f["item"] == ident:
                return f["id"]
    return 0


def product_item(state, p, member=None, **extra):
    """ProductModel.Item (also PromotionModel.Product and TopicModel.Product)."""
    promos = promotions_of(state, p)
    stamp = next((s["name"] for s in state.data["stamps"] if s["id"] == p.get("stamp")), None)
    item = {"id": p["id"], "type": None, "name": p["name"], "brand": p["brand"], "category": category_name(state, p),
            "image": p["images"][0] if p["images"] else "", "stamp": stamp, "tags": p["tags"], "price": p["price"],
            "sale_price": p["sale_price"], "status": p["status"], "promotion": promos[0]["name"] if promos else "",
            "newest": p["newest"], "relate_id": 0, "collected": collected(member, "product", p["id"])}
    item.update(extra)
    return item


def sku_json(s):
    return {"id": s["id"], "name": s["name"], "checked": False, "is_selected": False, "stock": s["stock"]}


def category_json(state, c, count=0):
    return {"id": c["id"], "parent": c["parent"], "name": c["name"], "image": c["image"], "filter": 0, "count": count}


def promotion_json(state, x):
    return {"id": x["id"], "type": x["type"], "schedule": x["schedule"], "name": x["name"], "start_time": iso(state.time(x["start_time"])),
            "end_time": iso(state.time(x["end_time"])), "status": 1, "items": None}


def schedule_json(state, s, kind="promotion"):
    return {"id": s["id"], "type": kind, "name": s["name"], "image": s["image"],
            "start_time": iso(state.time(s["start_time"])), "end_time": iso(state.time(s["end_time"]))}


def filter_products(state, req, keyword=None):
    category = req.int_field("category", 0)
    keyword = req.field("keyword") if keyword is None else keyword
    filters = req.field("filters") or {}
    rows = []
    for p in state.data["products"]:
        if not on_shelf(p) or (category and category not in p["categories"]):
            continue
        if not contains(keyword, p["name"], p["brand"], " ".join(p["tags"]), category_name(state, p)):
            continue
        if any(ids and not set(int(i) for i in ids) & set(p["filters"].get(field, [])) for field, ids in filters.items()):
            continue
        rows.append(p)
    sort = req.int_field("sort", 0)
    if sort == 1:
        rows.sort(key=lambda p: state.time(p["date"]), reverse=True)
    elif sort == 2:
        rows.sort(key=lambda p: p["sale_price"])
    elif sort == 3:
        rows.sort(key=lambda p: -p["sale_price"])
    else:
        rows.sort(key=lambda p: p["sort"])
    return rows


# product -------------------------------------------------------------------------------------

@route("GET", "/api/v1/product/app")
def product_index(req):
    st, member = req.state, req.member
    newest = [p for p in st.data["products"] if on_shelf(p) and p["newest"]]
    hot = [p for p in st.data["products"] if on_shelf(p) and p.get("hot")]
    return {"promotions": [schedule_json(st, s) for s in st.data["schedules"] if running(st, s)],
            "topics": [schedule_json(st, t, "topic") for t in st.data["topics"] if running(st, t)],
            "categories": [category_json(st, c) for c in st.data["categories"] if c["parent"] == 0],
            "products": [{"id": 1, "type": "newest", "name": "新品上架", "image": st.img("group_new"),
                          "items": [product_item(st, p, member) for p in newest]},
                         {"id": 2, "type": "hot", "name": "熱銷推薦", "image": st.img("group_hot"),
                          "items": [product_item(st, p, member) for p in hot]}]}


@route("GET", "/api/v1/product")
def product_filter(req):
    st = req.state
    shelf = [p for p in st.data["products"] if on_shelf(p)]
    return {"filters": [{"name": f["name"], "field": f["field"],
                         "items": [{"id": i["id"], "name": i["name"], "checked": False, "is_selected": False} for i in f["items"]]}
                        for f in st.data["filters"]],
            "categories": [category_json(st, c, sum(1 for p in shelf if c["id"] in p["categories"])) for c in st.data["categories"]]}


@route("POST", "/api/v1/product/list")
def product_list(req):
    return page([product_item(req.state, p, req.member) for p in filter_products(req.state, req)], req)


@route("POST", "/api/v1/product/count")
def product_count(req):
    return {"total": len(filter_products(req.state, req))}


@route("GET", "/api/v1/product/detail/{id:int}")
def product_detail(req):
    st, member = req.state, req.member
    p = product(st, req.params["id"])
    if not on_shelf(p):
        raise ApiError(404, "此商品已下架")
    promos = promotions_of(st, p)
    articles = [a for a in st.data["articles"] + st.data["recipes"] if a["id"] in p.get("articles", [])]
    detail = {"id": p["id"], "name": p["name"], "brand": p["brand"], "type": p["cart"], "status": p["status"],
              "points": p["points"], "limit": p["limit"], "takeout": p["takeout"], "box_num": p["box_num"], "price": p["price"],
              "sale_price": p["sale_price"], "promotion": promos[0]["id"] if promos else None, "images": p["images"],
              "image_cover": p["images"][0], "image_white": p["images"][0], "features": p["features"], "date": None,
              "shortage_reason": p.get("shortage_reason"), "meta_title": p["name"], "meta_description": p["features"],
              "og_title": p["name"], "og_description": p["features"], "og_image": p["images"][0],
              "collected": collected(member, "product", p["id"]), "shelf_status": 1}
    content = {"sustainable": None, "content": p["content"], "shipping": p["shipping"], "nutritions": p.get("nutritions"),
               "specifications": p["specifications"], "specification_other": None}
    related = [st.products[i] for i in p.get("related", []) if i != p["id"] and i in st.products]
    from content import article_item
    return {"detail": detail, "content": content, "note": p.get("note"), "tags": p["tags"], "skus": [sku_json(s) for s in p["skus"]],
            "stamps": [s for s in st.data["stamps"] if s["id"] == p.get("stamp")],
            "articles": [article_item(st, a, member) for a in articles],
            "products": [product_item(st, r, member) for r in related],
            "categories": [category_json(st, st.categories[c]) for c in p["categories"] if c in st.categories],
            "promotions": [promotion_json(st, x) for x in promos],
            "activity": None}


@route("GET", "/api/v1/product/skus/{id:int}")
def product_skus(req):
    st = req.state
    p = product(st, req.params["id"])
    return {"sale_price": p["sale_price"], "limit": p["limit"], "price": p["price"], "name": p["name"], "image": p["images"][0],
            "stock": stock(p), "shortage_reason": p.get("shortage_reason"), "skus": [sku_json(s) for s in p["skus"]],
            "promotions": [promotion_json(st, x) for x in promotions_of(st, p)]}


# promotion -----------------------------------------------------------------------------------

def promotion_rule(state, pid):
    x = by_id(state.data["promotions"], pid, "優惠活動")
    if not running(state, x):
        raise ApiError(410, "此優惠活動已結束")
    return x


def promotion_item(x):
    return {"id": x["id"], "type": x["type"], "no": x["no"], "name": x["name"], "num": x["zonea_num"] + x["zoneb_num"], "amount": x["amount"]}


def zone_products(state, x, ids, zone, member):
    return [product_item(state, state.products[i], member, selected=0, zone=zone) for i in ids if on_shelf(state.products[i])]


@route("GET", "/api/v1/promotion")
def promotion_index(req):
    st = req.state
    return {"groups": [{"id": g["id"], "name": g["name"],
                        "items": [schedule_json(st, s) for s in st.data["schedules"] if s["group"] == g["id"] and running(st, s)]}
                       for g in st.data["schedule_groups"]]}


@route("POST", "/api/v1/promotion/list")
def promotion_list(req):
    st = req.state
    return page([schedule_json(st, s) for s in st.data["schedules"] if running(st, s)], req)


@route("GET", "/api/v2/promotion/detail/{id:int}")
def schedule_detail(req):
    st, member = req.state, req.member
    s = by_id(st.data["schedules"], req.params["id"], "優惠檔期")
    promos = {x["id"]: x for x in st.data["promotions"]}
    units = [{"id": u["id"], "name": u["name"],
              "group": [{"id": g["id"], "name": g["name"], "promotions": [promotion_item(promos[i]) for i in g["promotions"]]}
                        for g in u["groups"]]} for u in s["units"]]
    products = {i: zone_products(st, promos[i], promos[i]["zonea"] + promos[i]["zoneb"], 0, member)
                for u in s["units"] for g in u["groups"] for i in g["promotions"]}
    return {"detail": {"id": s["id"], "no": s["no"], "name": s["name"], "image": s["image"],
                       "start_time": iso(st.time(s["start_time"])), "end_time": iso(st.time(s["end_time"]))},
            "units": units, "products": products,
            "relations": [schedule_json(st, r) for r in st.data["schedules"] if r["id"] in s["relations"] and running(st, r)]}


@route("GET", "/api/v1/promotion/items/{id:int}")
def promotion_items(req):
    st = req.state
    x = promotion_rule(st, req.params["id"])
    s = by_id(st.data["schedules"], x["schedule"], "優惠檔期")
    # the app reads zone A under key 7 and zone B under key 70
    return {"detail": {k: x[k] for k in ("id", "type", "name", "amount", "zonea_name", "zonea_num", "zoneb_name", "zoneb_num")},
            "schedule": schedule_json(st, s),
            "products": {7: zone_products(st, x, x["zonea"], 0, req.member), 70: zone_products(st, x, x["zoneb"], 1, req.member)}}


@route("GET", "/api/v1/promotion/skus/{id:int}/{pid:int}")
def promotion_skus(req):
    st = req.state
    # the app asks for product id then promotion id (pid)
    x = promotion_rule(st, req.params["pid"])
    p = product(st, req.params["id"])
    if p["id"] not in x["zonea"] + x["zoneb"]:
        raise ApiError(404, "此商品不在優惠活動中")
    num = x["zonea_num"] if p["id"] in x["zonea"] else x["zoneb_num"]
    return {"limit": min(p["limit"], num), "price": p["sale_price"], "name": p["name"], "image": p["images"][0],
            "skus": [sku_json(s) for s in p["skus"]]}


# topic ---------------------------------------------------------------------------------------

@route("POST", "/api/v1/topic/list")
def topic_list(req):
    st = req.state
    return page([schedule_json(st, t, "topic") for t in st.data["topics"] if running(st, t)], req)


@route("GET", "/api/v1/topic/detail/{id:int}")
def topic_detail(req):
    st, member = req.state, req.member
    t = by_id(st.data["topics"], req.params["id"], "專題")
    return {"detail": {"id": t["id"], "name": t["name"], "image": t["image"],
                       "start_time": iso(st.time(t["start_time"])), "end_time": iso(st.time(t["end_time"]))},
            "promotions": [{"id": u["id"], "name": u["name"],
                            "products": [product_item(st, st.products[i], member) for i in u["products"] if on_shelf(st.products[i])]}
                           for u in t["units"]],
            "relations": [schedule_json(st, s) for s in st.data["schedules"] if s["id"] in t["relations"]]}


# search --------------------------------------------------------------------------------------

SEARCH_TYPES = ("product", "article", "recipe", "activity")


def search_rows(state, kind, keyword, member):
    from content import activity_search_item, article_search_item
    keyword = (keyword or "").strip()
    if kind == "product":
        return [product_search_item(state, p, member) for p in state.data["products"]
                if on_shelf(p) and keyword and contains(keyword, p["name"], p["brand"], " ".join(p["tags"]))]
    if kind in ("article", "recipe"):
        return [article_search_item(state, a, member) for a in state.data[kind + "s"]
                if keyword and contains(keyword, a["title"], a["content"])]
    if kind == "activity":
        return [activity_search_item(state, a) for a in state.data["activities"] if keyword and contains(keyword, a["name"])]
    raise ApiError(400, "搜尋類型有誤")


def product_search_item(state, p, member):
    item = product_item(state, p, member)
    return dict(item, items=[], title=p["name"], link=None, vege=None, point=None, status=str(p["status"]),
                start_time=None, end_time=None, link_app="storeapp://product/%d" % p["id"])


@route("GET", "/api/v1/search")
def search_index(req):
    st = req.state
    return {"histories": None, "categories": [category_json(st, c) for c in st.data["categories"] if c["parent"] == 0],
            "keywords": [{"id": i + 1, "name": k, "link_app": None} for i, k in enumerate(st.data["settings"]["hot_keywords"])]}


@route("POST", "/api/v1/search/count")
def search_count(req):
    kind = req.field("type") or "product"
    return {"total": len(search_rows(req.state, kind, req.required("keyword", "關鍵字"), req.member))}


@route("POST", "/api/v1/search/all")
def search_all(req):
    keyword = req.required("keyword", "關鍵字")
    rows = []
    for kind in SEARCH_TYPES:
        found = search_rows(req.state, kind, keyword, req.member)
        rows.append({"type": kind, "total": len(found), "items": found[:max(1, req.int_field("limit", 4))]})
    return {"rows": rows}


def search_type(kind):
    def handler(req):
        keyword = req.required("keyword", "關鍵字")
        found = search_rows(req.state, kind, keyword, req.member)
        result = page(found, req)
        # with no match, a few items of the kind are offered instead
        empties = [] if found else search_rows_all(req.state, kind, req.member)[:4]
        return {"rows": result["rows"], "empties": empties, "next": result["next"]}
    return handler


def search_rows_all(state, kind, member):
    from content import activity_search_item, article_search_item
    if kind == "product":
        return [product_search_item(state, p, member) for p in state.data["products"] if on_shelf(p) and p["newest"]]
    if kind == "activity":
        return [activity_search_item(state, a) for a in state.data["activities"]]
    return [article_search_item(state, a, member) for a in state.data[kind + "s"] if a["newest"]]


for _kind in SEARCH_TYPES:
    route("POST", "/api/v1/search/" + _kind)(search_type(_kind))


# store ---------------------------------------------------------------------------------------

def regions(state, stores):
    return [{"id": r["id"], "name": r["name"], "type": r["type"], "count": sum(1 for s in stores if s["region"] == r["id"])}
            for r in state.data["regions"]]


@route("GET", "/api/v1/store")
def store_index(req):
    return {"regions": regions(req.state, req.state.data["stores"])}


@route("GET", "/api/v1/store/all")
def store_all(req):
    stores = req.state.data["stores"]
    return {"regions": regions(req.state, stores), "stores": [{"id": s["id"], "name": s["name"], "region": s["region"]} for s in stores]}


@route("GET", "/api/v1/store/promotion/{id:int}")
def store_promotion(req):
    """Stores where an order of the preorder (promotion) of this id, or of no preorder (0), can be picked up."""
    st = req.state
    if req.params["id"]:
        by_id(st.data["settings"]["preorders"], req.params["id"], "預購活動")
    stores = [s for s in st.data["stores"] if s["pickup"]]
    return {"regions": regions(st, stores), "stores": [{"id": s["id"], "name": s["name"], "region": s["region"]} for s in stores]}


@route("GET", "/api/v1/store/detail/{id}")
def store_detail(req):
    s = by_id(req.state.data["stores"], req.params["id"], "門市")
    keys = ("id", "type", "name", "address", "telephone", "business_hours", "business_items", "parking", "payments",
            "services", "lat", "lng", "takeout", "pickup")
    # The app reads the services as codes: "1" pickup at the store, "2" takeout.
    codes = ",".join(c for c, on in (("1", s["pickup"]), ("2", s["takeout"])) if on)
    return {"detail": dict({k: s[k] for k in keys}, services=codes)}


def distance(lat1, lng1, lat2, lng2):
    """Kilometres along the earth's surface."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lng2 - lng1) / 2) ** 2
    return round(6371 * 2 * math.asin(math.sqrt(a)), 2)


@route("POST", "/api/v1/store/list")
def store_list(req):
    st = req.state
    kind, region = req.int_field("type", 0), req.int_field("region", -1)
    lat, lng = float(req.field("lat") or 0), float(req.field("lng") or 0)
    stores = [s for s in st.data["stores"] if s["type"] == kind and region in (-1, 0, s["region"])]
    located = bool(lat or lng)
    rows = [{"id": s["id"], "no": s["no"], "name": s["name"], "address": s["address"], "telephone": s["telephone"],
             "dist": distance(lat, lng, s["lat"], s["lng"]) if located else 0.0, "nearest": False} for s in stores]
    if located:
        rows.sort(key=lambda r: r["dist"])
        if rows:
            rows[0]["nearest"] = True
    return page(rows, req)
