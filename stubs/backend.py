#!/usr/bin/env python3
"""Stand-in for the app's backend and for the YouTube Data API search, neither of which can be had
here. It serves the records of backend-data.json beside it, and the pictures they name from the
images folder beside it:

  GET /panchayathapi                          every panchayath
  GET /<term>?panchayath=N&type=T             the records of an API term (ClickHandlerUtil),
                                              those of panchayath N and type T when asked
  GET /<term>/<id>                            the one record of the term with that id
  GET /<any prefix>/search?channelId=C&key=K  the videos of channel C as a search result list
  GET /images/<name>                          the picture images/<name>, with its content type

Usage: python3 stubs/backend.py [PORT]  (default 8080; 0 picks a free one). It prints the port it
listens on, on 127.0.0.1, then serves until stopped.
"""
import json
import mimetypes
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, 'backend-data.json'), encoding='utf-8') as f:
    DATA = json.load(f)

# query parameter -> the record key it filters on
FILTERS = {'panchayath': 'Panchayath', 'type': 'Type'}


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        url = urlsplit(self.path)
        parts = [p for p in url.path.split('/') if p]
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if parts and parts[-1] == 'search':
            self.search(query)
        elif len(parts) == 2 and parts[0] == 'images':
            self.image(parts[1])
        elif len(parts) not in (1, 2) or parts[0] not in DATA:
            self.send(404, {'error': 'no such path'})
        elif len(parts) == 2:
            found = [r for r in DATA[parts[0]] if str(r.get('id')) == parts[1]]
            self.send(200, found[0]) if found else self.send(404, {'error': 'no such id'})
        else:
            self.send(200, [r for r in DATA[parts[0]]
                            if all(str(r.get(key)) == query[name] for name, key in FILTERS.items() if name in query)])

    def search(self, query):
        if not query.get('key'):
            return self.send(403, {'error': 'an API key is required'})
        host = 'http://%s/' % self.headers['Host']
        items = [{'kind': 'youtube#searchResult',
                  'id': {'kind': 'youtube#video', 'videoId': v['videoId']},
                  'snippet': {'publishedAt': v['publishedAt'], 'channelId': v['channelId'],
                              'title': v['title'], 'description': v['description'],
                              'thumbnails': {'medium': {'url': host + v['thumbnail'], 'width': 320, 'height': 180}},
                              'liveBroadcastContent': 'none'}}
                 for v in DATA['search'] if v['channelId'] == query.get('channelId')]
        self.send(200, {'kind': 'youtube#searchListResponse',
                        'pageInfo': {'totalResults': len(items), 'resultsPerPage': len(items)},
                        'items': items})

    def image(self, name):
        path = os.path.join(HERE, 'images', name)
        if not os.path.isfile(path):
            return self.send(404, {'error': 'no such image'})
        with open(path, 'rb') as f:
            self.reply(200, mimetypes.guess_type(name)[0] or 'application/octet-stream', f.read())

    def send(self, status, body):
        self.reply(status, 'application/json; charset=utf-8', json.dumps(body).encode('utf-8'))

    def reply(self, status, content_type, data):
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print(server.server_address[1], flush=True)
    server.serve_forever()
