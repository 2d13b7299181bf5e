# Content endpoints of the stub back end: home, explore, articles, recipes, activities, exhibitions, FAQ, share, app start.
from catalogue import collected, on_shelf, product_item, running, schedule_json
from common import ApiError, by_id, iso, on_reset, page, route


@on_reset
def index(state):
    state.articles = {a["id"]: a for a in state.data["articles"] + state.data["recipes"]}


def name_of(items, ident):
    return next((c["name"] for c in items if c["id"] == ident), "")


def article_item(state, a, member=None):
    """ArticleModel.Item, for articles and recipes alike."""
    cats = state.data["recipe_categories" if a["type"] == "recipe" else "article_categories"]
    return {"id": a["id"], "type": a["type"], "title": a["title"], "category": name_of(cats, a["category"]), "image": a["image"],
            "vege": a["vege"], "newest": a["newest"], "point": a["point"], "collected": collected(member, a["type"], a["id"])}


def article_search_item(state, a, member):
    item = article_item(state, a, member)
    return dict(item, items=[], name=a["title"], link="https://www.shop.example/%s/%d" % (a["type"], a["id"]),
                link_app="storeapp://%s/%d" % (a["type"], a["id"]), tags=[])


def activity_item(state, a):
    return {"id": a["id"], "name": a["name"], "image": a["image"], "newest": a["newest"],
            "category": name_of(state.data["activity_categories"], a["category"]), "status": a["status"],
            "start_time": iso(state.time(a["start_time"])), "end_time": iso(state.time(a["end_time"]))}


def activity_search_item(state, a):
    return dict(activity_item(state, a), type="activity", items=[], title=a["name"], link=a["link"], link_app=a["link"])


def exhibition_item(state, e):
    return {"id": e["id"], "name": e["name"], "image_app": e["image_app"], "date": iso(state.time(e["date"]))}


def listing(req, kind):
    """Articles or recipes filtered by the request's category and topic (0 = all)."""
    category, topic = req.int_field("category", 0), req.int_field("topic", 0)
    rows = [a for a in req.state.data[kind] if category in (0, a["category"]) and topic in (0, a["topic"])]
    rows.sort(key=lambda a: req.state.time(a["date"]), reverse=True)
    return page([article_item(req.state, a, req.member) for a in rows], req)


def groups(req, kind, cats):
    st = req.state
    return [{"id": c["id"], "name": c["name"],
             "items": [article_item(st, a, req.member) for a in st.data[kind] if a["category"] == c["id"]]} for c in st.data[cats]]


# home ----------------------------------------------------------------------------------------

@route("GET", "/api/v1/home/ios")
def home(req):
    from account import task_group
    st, member = req.state, req.member
    d = st.data
    return {"announces": [dict(a, name=a["title"]) for a in d["announces"]],
            "banners": [dict(b, title=b["name"]) for b in d["banners"]],
            "shortcuts": d["shortcuts"],
            "tasks": task_group(st, member),
            "promotions": [dict(schedule_json(st, s), link="storeapp://schedule/%d" % s["id"],
                                items=schedule_items(st, s, member)) for s in d["schedules"] if running(st, s)],
            "activities": [activity_item(st, a) for a in d["activities"] if a["status"] != "已結束"],
            "recipes": [{"id": t["id"], "title": t["name"], "image": t["image"], "image1": t["image"],
                         "image2": st.img("rtopic%d_2" % t["id"]), "image3": st.img("rtopic%d_3" % t["id"]),
                         "link": "storeapp://recipe/?topic=%d" % t["id"]} for t in d["recipe_topics"]],
            "articles": [article_item(st, a, member) for a in d["articles"] if a["newest"]],
            "adver1": d["advers"][0] if d["advers"] else None,
            "adver2": d["advers"][1] if len(d["advers"]) > 1 else None}


def schedule_items(st, s, member):
    """The products of a schedule's promotions (both zones), as the home page lists them."""
    ids = [i for pr in st.data["promotions"] if pr["schedule"] == s["id"] for i in pr["zonea"] + pr["zoneb"]]
    return [product_item(st, st.products[i], member) for i in dict.fromkeys(ids) if on_shelf(st.products[i])]


# explore -------------------------------------------------------------------------------------

@route("GET", "/api/v1/explore/overview")
def explore_overview(req):
    st = req.state
    return {"exhibitions": [exhibition_item(st, e) for e in st.data["exhibitions"]],
            "activities": [activity_item(st, a) for a in st.data["activities"] if a["status"] != "已結束"],
            "recipes": [article_item(st, r, req.member) for r in st.data["recipes"]],
            "topics": st.data["article_topics"]}


@route("GET", "/api/v1/explore/article")
def explore_article(req):
    return {"topics": req.state.data["article_topics"], "groups": groups(req, "articles", "article_categories")}


@route("GET", "/api/v1/explore/recipe")
def explore_recipe(req):
    return {"categories": req.state.data["recipe_categories"], "groups": groups(req, "recipes", "recipe_categories")}


@route("GET", "/api/v1/article")
def article_index(req):
    return {"categories": req.state.data["article_categories"], "topics": req.state.data["article_topics"]}


@route("POST", "/api/v1/article/list")
def article_list(req):
    return listing(req, "articles")


@route("GET", "/api/v1/recipe")
def recipe_index(req):
    return {"categories": req.state.data["recipe_categories"], "topics": req.state.data["recipe_topics"]}


@route("POST", "/api/v1/recipe/list")
def recipe_list(req):
    return listing(req, "recipes")


@route("GET", "/api/v1/activity")
def activity_index(req):
    return {"categories": req.state.data["activity_categories"]}


@route("POST", "/api/v1/activity/list")
def activity_list(req):
    st = req.state
    category = req.int_field("category", 0)
    rows = [a for a in st.data["activities"] if category in (0, a["category"])]
    rows.sort(key=lambda a: (a["status"] == "已結束", st.time(a["start_time"])))
    return page([activity_item(st, a) for a in rows], req)


@route("GET", "/api/v1/exhibition/{id:int}")
def exhibition(req):
    st, member = req.state, req.member
    e = by_id(st.data["exhibitions"], req.params["id"], "展覽")

    def product_data(i):
        return dict(product_item(st, st.products[i], member), title=st.products[i]["name"], link=None, vege=None, point=None)

    def article_data(i):
        a = st.articles[i]
        return dict(article_item(st, a, member), name=a["title"], link="storeapp://%s/%d" % (a["type"], a["id"]))
    blocks = [{"type": b["type"], "title": b["title"], "image": b["image"], "url": b["url"], "summary": b["summary"],
               "products": [product_data(i) for i in b["products"] if on_shelf(st.products[i])],
               "articles": [article_data(i) for i in b["articles"]]} for b in e["blocks"]]
    return {"detail": {"id": e["id"], "name": e["name"], "image_app": e["image_app"], "summary": e["summary"]},
            "blocks": blocks, "exhibitions": [exhibition_item(st, x) for x in st.data["exhibitions"] if x["id"] != e["id"]]}


# faq, share, app -----------------------------------------------------------------------------

@route("GET", "/api/v1/faq")
def faq_index(req):
    return {"categories": req.state.data["faq_categories"]}


@route("POST", "/api/v1/faq/list")
def faq_list(req):
    category = req.int_field("category", 0)
    return page([f for f in req.state.data["faqs"] if category in (0, f["category"])], req)


SHARE_SOURCES = {"product": ("products", "name"), "article": ("articles", "title"), "recipe": ("recipes", "title"),
                 "activity": ("activities", "name"), "topic": ("topics", "name"), "promotion": ("schedules", "name"),
                 "exhibition": ("exhibitions", "name")}


@route("GET", "/api/v1/share/{type}/{id:int}")
def share(req):
    st = req.state
    kind, ident = req.params["type"], req.params["id"]
    if kind not in SHARE_SOURCES:
        raise ApiError(400, "分享類型有誤")
    source, field = SHARE_SOURCES[kind]
    item = by_id(st.data[source], ident, "分享內容")
    link = st.data["settings"]["share_link"].format(type=kind, id=ident)
    return {"title": item[field], "content": st.data["settings"]["share"][kind].format(name=item[field]) + "\n" + link}


def update_info(state, build):
    v = state.data["settings"]["version"]
    if build >= v["build"]:
        return None
    return {"force": build < v["force_below"], "title": v["title"], "image": v["image"], "content": v["content"],
            "build": v["build"], "version": v["version"]}


@route("POST", "/api/v1/common/app")
def init_app(req):
    st = req.state
    maintenance = st.data["settings"]["maintenance"]
    if maintenance:
        maintenance = dict(maintenance, start_time=iso(st.time(maintenance["start_time"])), end_time=iso(st.time(maintenance["end_time"])))
    return {"settings": st.data["settings"]["app"], "maintenance": maintenance, "update": update_info(st, req.int_field("build", 0))}


@route("POST", "/api/v1/common/version/check")
def version_check(req):
    st = req.state
    build = req.int_field("build", 0)
    v = st.data["settings"]["version"]
    return update_info(st, build) or {"force": False, "title": "已是最新版本", "image": None, "content": "目前使用的已是最新版本。",
                                      "build": v["build"], "version": v["version"]}
