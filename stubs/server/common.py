# Shared parts of the stub back end: routing, the ApiResponse envelope, errors, dates, paging and state.
import copy
import datetime
import hashlib
import json
import os
import re
import secrets
import threading

ROUTES = []
TZ = datetime.timezone(datetime.timedelta(hours=8))


class ApiError(Exception):
    """Answered as {"code": code, "message": message, "data": null} with HTTP 200."""

    def __init__(self, code, message):
        super().__init__(message)
        self.code = code
        self.message = message


def route(method, pattern):
    """Registers a handler; {name} matches one path segment, {name:int} a decimal number."""
    def convert(m):
        name, kind = m.group(1), m.group(2)
        return r"(?P<%s>\d+)" % name if kind == "int" else r"(?P<%s>[^/]+)" % name
    regex = re.compile("^" + re.sub(r"\{(\w+)(?::(\w+))?\}", convert, pattern) + "$")
    ints = set(re.findall(r"\{(\w+):int\}", pattern))

    def register(fn):
        ROUTES.append((method, regex, ints, fn))
        return fn
    return register


def find_route(method, path):
    allowed = False
    for m, regex, ints, fn in ROUTES:
        match = regex.match(path)
        if match:
            if m == method:
                return fn, {k: int(v) if k in ints else v for k, v in match.groupdict().items()}
            allowed = True
    return None, allowed


class Request:
    def __init__(self, state, method, path, query, headers, body):
        self.state, self.method, self.path, self.query, self.headers = state, method, path, query, headers
        self.body = body if body is not None else {}
        self.params = {}

    @property
    def token(self):
        auth = (self.headers.get("Authorization") or "").strip()
        if auth.lower().startswith("bearer "):
            auth = auth[7:].strip()
        return None if auth in ("", "true") else auth

    @property
    def member(self):
        """The member the token belongs to, or None."""
        mid = self.state.tokens.get(self.token) if self.token else None
        return self.state.members.get(mid) if mid else None

    def need_member(self):
        m = self.member
        if m is None:
            raise ApiError(401, "請先登入會員")
        return m

    def field(self, name, default=None):
        return self.body.get(name, default) if isinstance(self.body, dict) else default

    def required(self, name, label=None):
        value = self.field(name)
        if value is None or (isinstance(value, str) and not value.strip()):
            raise ApiError(400, "請輸入%s" % (label or name))
        return value.strip() if isinstance(value, str) else value

    def int_field(self, name, default=0):
        try:
            return int(self.field(name, default) or 0)
        except (TypeError, ValueError):
            raise ApiError(400, "%s 格式有誤" % name)


# dates ---------------------------------------------------------------------------------------

def now():
    return datetime.datetime.now(TZ).replace(microsecond=0)


def parse_time(value, base=None):
    """Reads "now", "now+3d", "now-2h", "2024-05-01" or "2024-05-01 10:30" (Taipei time)."""
    if value is None or isinstance(value, datetime.datetime):
        return value
    m = re.fullmatch(r"now(?:([+-]\d+)([dhm]))?", value)
    if m:
        t = base or now()
        if m.group(1):
            unit = {"d": "days", "h": "hours", "m": "minutes"}[m.group(2)]
            t += datetime.timedelta(**{unit: int(m.group(1))})
        return t
    for fmt in ("%Y-%m-%d %H:%M", "%Y-%m-%d"):
        try:
            return datetime.datetime.strptime(value, fmt).replace(tzinfo=TZ)
        except ValueError:
            pass
    raise ValueError("bad time %r" % value)


def iso(t):
    """The app's Gson date form: yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z' in UTC."""
    if t is None:
        return None
    return t.astimezone(datetime.timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000000Z")


def day(t):
    return t.astimezone(TZ).strftime("%Y/%m/%d") if t else ""


def months_ago_range(code):
    """Order list ranges: 0 one month, 1 three months, 2 4-6, 3 7-9, 4 10-12 months back."""
    bounds = {0: (0, 1), 1: (0, 3), 2: (3, 6), 3: (6, 9), 4: (9, 12)}.get(code, (0, 12))
    n = now()
    return n - datetime.timedelta(days=30 * bounds[1]), n - datetime.timedelta(days=30 * bounds[0])


# lists ---------------------------------------------------------------------------------------

def page(rows, req, default_limit=20):
    """PagingModel: rows from offset, next = the following offset or 0 when nothing is left."""
    offset = max(0, req.int_field("offset", 0))
    limit = req.int_field("limit", default_limit) or default_limit
    chunk = rows[offset:offset + limit]
    return {"rows": chunk, "next": offset + limit if offset + limit < len(rows) else 0}


def by_id(items, ident, what="資料"):
    for item in items:
        if str(item["id"]) == str(ident):
            return item
    raise ApiError(404, "查無此%s" % what)


def contains(keyword, *texts):
    keyword = (keyword or "").strip().lower()
    return not keyword or any(keyword in (t or "").lower() for t in texts)


# state ---------------------------------------------------------------------------------------

class State:
    """In-memory data, seeded from data.json; every handler runs under one lock."""

    def __init__(self, path, port):
        self.path, self.port = path, port
        self.lock = threading.RLock()
        self.reset()

    def reset(self):
        with open(self.path, encoding="utf-8") as f:
            raw = f.read()
        self.data = json.loads(raw.replace("{IMG}", "http://127.0.0.1:%d/img" % self.port))
        self.started = now()
        self.tokens = {}
        self.sms = {}            # mobile -> {"code", "key", "sent", "type"}
        self.counters = {}
        self.members = {m["id"]: member_defaults(m) for m in self.data["members"]}
        self.orders = []
        self.hooks = []
        for hook in list(RESET_HOOKS):
            hook(self)

    def next_id(self, name, start=1000):
        self.counters[name] = self.counters.get(name, start) + 1
        return self.counters[name]

    def time(self, value):
        return parse_time(value, self.started)

    def img(self, name):
        return "http://127.0.0.1:%d/img/%s.png" % (self.port, name)


RESET_HOOKS = []
MEMBER_DEFAULTS = {"addresses": [], "favorites": [], "points_log": [], "coupons": [], "notices": [], "cart": [], "tasks_done": [],
                   "settings": {"intelligence": True, "track": True, "activity": False, "order": True}, "store_orders": [], "customers": [],
                   "invoice_wins": [], "lotteries": [], "read_news": [], "deleted_news": [], "profile": {}, "carrier_type": 1,
                   "carrier_no": "", "contributions": 0, "store_member": False, "level": "一般會員", "invited_by": None}


def member_defaults(member):
    for key, value in MEMBER_DEFAULTS.items():
        member.setdefault(key, copy.deepcopy(value))
    return member


def on_reset(fn):
    RESET_HOOKS.append(fn)
    return fn


def new_token():
    return secrets.token_hex(20)


def digest(obj):
    return hashlib.sha1(json.dumps(obj, sort_keys=True, default=str).encode()).hexdigest()[:16]


def env_port(default=8765):
    return int(os.environ.get("STUB_PORT", default))
