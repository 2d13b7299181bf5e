#!/usr/bin/env python3
# Stub back end for the app: serves its Retrofit endpoints from in-memory state seeded by data.json.
# Start: python3 stubs/server/server.py [--port 8765] [--data path]   (port also from STUB_PORT; listens on 127.0.0.1)
import argparse
import json
import os
import struct
import sys
import traceback
import urllib.parse
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

sys.dont_write_bytecode = True
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))

import account  # noqa: E402,F401  (modules register their routes on import)
import cart  # noqa: E402,F401
import catalogue  # noqa: E402,F401
import content  # noqa: E402,F401
import member  # noqa: E402,F401
import orders  # noqa: E402
from common import ApiError, Request, State, env_port, find_route, route  # noqa: E402


# test controls: the billing, SMS and back-office services a test stands in for -------------

@route("POST", "/__test/orders/{id}/paid")
def test_order_paid(req):
    order = orders.find_order(req.state, req.params["id"])
    orders.set_paid(req.state, order)
    return {"id": order["id"], "no": order["no"], "uuid": order["uuid"], "order_status": order["order_status"]}


@route("GET", "/__test/sms")
def test_sms(req):
    mobile = (req.query.get("mobile") or [""])[0]
    entry = req.state.sms.get(mobile)
    if entry is None:
        raise ApiError(404, "此手機號碼沒有驗證碼")
    return {"mobile": mobile, "code": entry["code"], "key": entry["key"], "type": entry["type"]}


@route("POST", "/__test/reset")
def test_reset(req):
    req.state.reset()
    return None


@route("POST", "/__test/settings")
def test_settings(req):
    """The back office: publishes a build ({"version": {"build": 49}}) or sets maintenance ({"maintenance": {...}})."""
    settings = req.state.data["settings"]
    for key, value in req.body.items():
        settings[key] = dict(settings[key], **value) if isinstance(value, dict) and isinstance(settings.get(key), dict) else value
    return None


# images --------------------------------------------------------------------------------------

def png(name, size=64):
    """A solid square whose colour follows from the name."""
    h = zlib.crc32(name.encode())
    rgb = bytes((64 + (h & 0x7F), 64 + ((h >> 8) & 0x7F), 64 + ((h >> 16) & 0x7F)))
    rows = b"".join(b"\x00" + rgb * size for _ in range(size))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


# http ----------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StubServer/1"

    def log_message(self, fmt, *args):
        if not self.server.quiet:
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def send(self, status, body, kind="application/json; charset=utf-8"):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def answer(self, code, message, data=None, status=200):
        envelope = {"code": code, "message": message, "data": data}
        self.send(status, json.dumps(envelope, ensure_ascii=False).encode("utf-8"))

    def handle_any(self):
        url = urllib.parse.urlsplit(self.path)
        path = urllib.parse.unquote(url.path)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        if path.startswith("/img/") and self.command in ("GET", "HEAD"):
            return self.send(200, png(path[5:]), "image/png")
        fn, params = find_route(self.command, path)
        if fn is None:
            return self.answer(405 if params else 404, "Method Not Allowed" if params else "Not Found", status=405 if params else 404)
        try:
            body = json.loads(raw.decode("utf-8")) if raw.strip() else None
        except ValueError:
            return self.answer(400, "請求內容不是有效的 JSON")
        req = Request(self.server.state, self.command, path, urllib.parse.parse_qs(url.query), self.headers, body)
        req.params = params
        try:
            with self.server.state.lock:
                data = fn(req)
        except ApiError as e:
            return self.answer(e.code, e.message)
        except Exception:
            traceback.print_exc()
            return self.answer(500, "系統忙碌中，請稍後再試", status=500)
        self.answer(200, "", data)

    do_GET = do_POST = do_DELETE = do_PUT = do_HEAD = handle_any


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="Stub back end of the app")
    parser.add_argument("--port", type=int, default=env_port())
    parser.add_argument("--data", default=os.path.join(here, "data.json"))
    parser.add_argument("--quiet", action="store_true", help="no request log")
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.state = State(args.data, server.server_address[1])
    server.quiet = args.quiet
    print("stub server on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
