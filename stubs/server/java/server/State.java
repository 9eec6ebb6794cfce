// Stand-in for the app's backend (hyh-user-api): a small working replacement for runs and tests.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared in-memory state and endpoint logic of the stand-in backend: the seed catalogue read from
 * data.json, plus users, SMS codes, files, personnel, orders, extensions, comments and complaints.
 * The current user of every call is the one who logged in last (the app sends no credential).
 */
final class State {

    static final int PAY_SECONDS = 30 * 60;
    /** Paths that answer a list: a refusal still carries []. */
    private static final Set<String> LISTS = new HashSet<>(Arrays.asList("hyh/merorder/list", "hyh/comment/getByOrderId",
            "hyh/hyhcomplaint/getByOrderId", "hyh/personnel/list", "hyh/carelog/selectCareTimeByP", "medical/selectHjMedical"));
    /** Paths served without a logged-in user. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("file/one", "file/uploadImgs", "hyh/slideShow", "medical",
            "hyh/knowledge/list", "hyh/custquestion/getAll", "hyh/custquestion/getAnswer", "hyh/hospital/selectHospByDis",
            "hyh/hospital/selectAll", "hyh/desk", "hyh/rank", "medical/selectMedicalByUser", "medical/selectMedicalByName",
            "medical/one", "hyh/comment/info"));
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new Gson();
    private final Gson out = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random rnd = new Random();
    private final String host;
    private final JsonObject data;
    final Map<String, String> sms = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, FileRec> files = new HashMap<>();
    private final List<Person> persons = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Ext> exts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Complaint> complaints = new ArrayList<>();
    private User cur;
    private int ids;
    private int nums;

    static class User {
        int id, sex;
        String mobile = "", nickname, password, wx, token, pic;
    }

    static class FileRec {
        String type;
        byte[] bytes;
        JsonObject json;
    }

    static class Person {
        int id, age, sex, binding;
        String name, phone, relationship;
        transient int uid;
    }

    /** Fields named as the app's OederBean. */
    static class Order {
        int id, type, state, grade, startLevel, pastDue, isComment = 1, complaint = 1, medicalSex, maritalStatus;
        String uid, personId, mid, pname, mname, hospitalAddress, detailedAddress, startTime, endTime, hospitalName,
                addTime, orderNum, deskId, remark, money, pay_statue = "0", medicalAge, workAddress, expDesc,
                delayMoney = "", delayDate = "", headPic, ward, bedNumber, phone, deskName;
        double price;
        transient boolean paid, cancelled;
        transient long created;
    }

    /** A payable extension of a paid order. */
    static class Ext {
        Order order;
        String num, endTime, money;
        boolean paid;
    }

    static class Comment {
        Order order;
        User user;
        int s1, s2, s3, anonymity;
        String content, time;

        int star() {
            return Math.round((s1 + s2 + s3) / 3f);
        }
    }

    static class Complaint {
        String cause, img1, img2, img3, img4, img5, complaintTime;
        int anonymity;
        transient int oid;
    }

    State(String host) {
        this.host = host;
        String path = System.getProperty("server.data", "stubs/server/data.json");
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pictures(data);
    }

    /** Turns every "/img/..." string of the seed data into a URL of this server. */
    private void pictures(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("/img/")) {
                    m.setValue(new JsonPrimitive(host + v.getAsString()));
                } else {
                    pictures(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                pictures(v);
            }
        }
    }

    synchronized FileRec file(String id) {
        return files.get(id);
    }

    synchronized void markPaid(String num) {
        for (Ext e : exts) {
            if (e.num.equals(num)) {
                e.paid = true;
                return;
            }
        }
        for (Order o : orders) {
            if (num.equals(o.orderNum)) {
                if (!o.cancelled) {
                    o.paid = true;
                    o.pay_statue = "1";
                }
                return;
            }
        }
        throw new IllegalArgumentException("no order " + num);
    }

    synchronized String api(String method, String p, Map<String, String> q, byte[] body, String ctype) {
        JsonObject r;
        try {
            if (cur == null && !p.startsWith("api/") && !OPEN.contains(p)) {
                r = fail("请先登录", LISTS.contains(p) ? new JsonArray() : null);
            } else {
                r = route(method, p, q, body, ctype);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = fail("服务器内部错误", LISTS.contains(p) ? new JsonArray() : null);
            r.addProperty("code", "500");
        }
        return out.toJson(r);
    }

    private JsonObject route(String method, String p, Map<String, String> q, byte[] body, String ctype) {
        JsonObject b = body.length == 0 || ctype == null || !ctype.contains("json") ? new JsonObject() : json(body);
        if (b == null) {
            return fail("请求格式错误");
        }
        switch (p) {
            case "api/phone": return sendCode(q.get("phone"));
            case "api/register": return register(s(b, "uphone"), s(b, "code"));
            case "api/password": return password(s(b, "uphone"), s(b, "password"));
            case "api/weChatLogin": return weChat(q.get("code"));
            case "api/updatePwd": return updatePwd(q.get("vcode"), q.get("newPwd"));
            case "hyh/uuers/bindingPhone": return bindPhone(s(b, "uphone"), s(b, "code"), s(b, "password"));
            case "hyh/uuers": return "POST".equals(method) ? changeUser(b) : ok(userInfo());
            case "file/one": {
                List<FileRec> l = upload(body, ctype);
                return l.isEmpty() ? fail("未收到文件") : ok(l.get(0).json);
            }
            case "file/uploadImgs": {
                JsonArray a = new JsonArray();
                for (FileRec f : upload(body, ctype)) {
                    a.add(f.json);
                }
                return a.size() == 0 ? fail("未收到文件", a) : ok(a);
            }
            case "hyh/slideShow": return ok(arr("banners"));
            case "medical": return ok(carers(c -> true));
            case "hyh/knowledge/list": return ok(arr("knowledge"));
            case "hyh/custquestion/getAll": {
                JsonArray a = new JsonArray();
                for (JsonElement e : arr("questions")) {
                    a.add(e.getAsJsonObject().get("question"));
                }
                return ok(a);
            }
            case "hyh/custquestion/getAnswer":
                for (JsonElement e : arr("questions")) {
                    if (e.getAsJsonObject().get("question").getAsString().equals(q.get("question"))) {
                        return ok(e.getAsJsonObject().get("answer"));
                    }
                }
                return fail("未找到该问题的答案");
            case "hyh/hospital/selectHospByDis": return ok(byDistance(q.get("longitude"), q.get("latitude")));
            case "hyh/hospital/selectAll": return ok(hospitals(q.get("detailedAddress")));
            case "hyh/desk": return ok(arr("desks"));
            case "hyh/rank": {
                JsonElement r = data.getAsJsonObject("ranks").get(q.get("type"));
                return ok(r == null ? new JsonArray() : r);
            }
            case "medical/selectMedicalByUser": {
                Integer rank = num(s(b, "rankId")), hid = num(s(b, "hospitalId"));
                return ok(carers(c -> (rank == null || c.get("grade").getAsInt() == rank)
                        && (hid == null || c.getAsJsonArray("hospitalIds").contains(new JsonPrimitive(hid)))));
            }
            case "medical/selectMedicalByName": {
                String name = q.get("name") == null ? "" : q.get("name").trim();
                Integer rank = num(q.get("rankId"));
                return ok(carers(c -> (rank == null || c.get("grade").getAsInt() == rank)
                        && c.get("medicalName").getAsString().contains(name)));
            }
            case "medical/one": {
                Integer id = num(q.get("medicalId"));
                JsonObject c = id == null ? null : carer(id);
                return c == null ? fail("护工不存在") : ok(detail(c));
            }
            case "hyh/comment/info": return ok(evaluate(num(q.get("mid")), num(q.get("star"))));
            case "hyh/merorder/save": return saveOrder(b);
            case "hyh/merorder/list": return orderList(num(q.get("state")));
            case "hyh/merorder/info": {
                Order o = order(num(q.get("id")));
                return o == null ? fail("订单不存在") : ok(o);
            }
            case "hyh/merorder/updateMedicalOrder": {
                Order o = order(num(q.get("id")));
                if (o == null || o.state != 0) {
                    return fail("该订单无法取消");
                }
                o.cancelled = true;
                return done("已取消订单");
            }
            case "hyh/merorder/updateOrder": return extendOrder(q.get("orderNum"), q.get("endtime"));
            case "hyh/merorder/postponeSucceed": {
                Ext e = ext(q.get("newOrderNum"));
                if (e == null || !e.order.orderNum.equals(q.get("oldOrderNum"))) {
                    return fail("延期订单不存在");
                }
                if (!e.paid) {
                    return fail("延期订单尚未支付");
                }
                extend(e);
                return done("延期成功");
            }
            case "pay/aliPay": return aliPay(s(b, "orderNum"));
            case "pay/wxPay": return wxPay(s(b, "orderNum"));
            case "hyh/comment/insert": return comment(q);
            case "hyh/comment/getByOrderId": {
                JsonArray a = new JsonArray();
                Order o = order(num(q.get("orderId")));
                for (Comment c : comments) {
                    if (c.order == o) {
                        JsonObject j = new JsonObject();
                        j.addProperty("content", c.content);
                        j.addProperty("attitudeStar", c.s1);
                        j.addProperty("specialtyStar", c.s2);
                        j.addProperty("synthesizeStar", c.s3);
                        j.addProperty("anonymity", c.anonymity);
                        j.addProperty("evaluateTime", c.time);
                        a.add(j);
                    }
                }
                return ok(a);
            }
            case "hyh/hyhcomplaint/save": return complain(b);
            case "hyh/hyhcomplaint/getByOrderId": {
                List<Complaint> l = new ArrayList<>();
                Order o = order(num(q.get("orderId")));
                for (Complaint c : complaints) {
                    if (o != null && c.oid == o.id) {
                        l.add(c);
                    }
                }
                return ok(l);
            }
            case "hyh/personnel/list": {
                List<Person> l = new ArrayList<>();
                for (Person x : persons) {
                    if (x.uid == cur.id) {
                        l.add(x);
                    }
                }
                return ok(l);
            }
            case "hyh/personnel/add":
            case "hyh/personnel/change": return savePerson(b, p.endsWith("add"));
            case "hyh/personnel/delete": {
                Person x = person(num(q.get("presonnelId")));
                if (x == null) {
                    return fail("请选择要删除的成员");
                }
                persons.remove(x);
                return done("删除成功");
            }
            case "hyh/personnel/binding": {
                Person x = person(num(q.get("id")));
                if (x == null) {
                    return fail("成员不存在");
                }
                if (q.get("redisverCode") == null || !q.get("redisverCode").equals(sms.get(x.phone))) {
                    return fail("验证码错误");
                }
                x.binding = 1;
                return done("关联成功");
            }
            case "hyh/carelog/selectCareTimeByP": {
                JsonArray a = new JsonArray();
                for (LocalDate d : logDays(num(q.get("personId"))).keySet()) {
                    a.add(d.toString());
                }
                return ok(a);
            }
            case "hyh/carelog/selectCareLogByM": return careLog(num(q.get("personId")), date(q.get("addTime")));
            case "medical/selectHjMedical": return ok(callable());
            case "hyh/call/startCall": {
                Integer mid = num(q.get("mid"));
                return mid != null && callable().stream().anyMatch(j -> j.get("medicalId").getAsInt() == mid)
                        ? done("已发起呼叫") : fail("该护工当前不可呼叫");
            }
            default: return fail("接口不存在");
        }
    }

    // ---- users ----

    private JsonObject sendCode(String phone) {
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        String c = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone, c);
        // The code is only printed to standard output and kept in sms; no text message reaches the
        // phone, unlike a real verification service. Tests read it through smsCode instead.
        System.out.println("SMS to " + phone + ": " + c);
        return done("验证码已发送");
    }

    private JsonObject register(String phone, String code) {
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        if (code == null || !code.equals(sms.get(phone))) {
            return fail("验证码错误");
        }
        User u = byPhone(phone);
        if (u == null) {
            u = newUser("用户" + phone.substring(7));
            u.mobile = phone;
        }
        return login(u);
    }

    private JsonObject password(String phone, String pwd) {
        User u = byPhone(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        if (u.password == null) {
            return fail("尚未设置密码，请使用验证码登录");
        }
        return u.password.equals(pwd) ? login(u) : fail("密码错误");
    }

    private JsonObject weChat(String code) {
        if (code == null || code.isEmpty()) {
            return fail("微信授权失败");
        }
        for (User u : users) {
            // In WeChat's own login, the code is a one-time authorisation code that a server
            // exchanges for the user's openid. Here the code itself is stored as the account key,
            // so only a repeat of the same string logs in the same user again.
            if (code.equals(u.wx)) {
                return login(u);
            }
        }
        User u = newUser(null);
        u.nickname = "微信用户" + u.id;
        u.wx = code;
        return login(u);
    }

    private JsonObject updatePwd(String vcode, String pwd) {
        User u = null;
        if (vcode != null && cur != null && vcode.equals(sms.get(cur.mobile))) {
            u = cur;
        } else {
            for (Map.Entry<String, String> e : sms.entrySet()) {
                if (e.getValue().equals(vcode) && byPhone(e.getKey()) != null) {
                    u = byPhone(e.getKey());
                }
            }
        }
        if (u == null) {
            return fail("验证码错误");
        }
        if (pwd == null || pwd.isEmpty()) {
            return fail("密码不能为空");
        }
        u.password = pwd;
        return done("密码设置成功");
    }

    private JsonObject bindPhone(String phone, String code, String pwd) {
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        if (code == null || !code.equals(sms.get(phone))) {
            return fail("验证码错误");
        }
        User other = byPhone(phone);
        if (other != null && other != cur) {
            return fail("该手机号已被其他账号绑定");
        }
        if (pwd == null || pwd.isEmpty()) {
            return fail("密码不能为空");
        }
        cur.mobile = phone;
        cur.password = pwd;
        return done("绑定成功");
    }

    private JsonObject userInfo() {
        JsonObject j = new JsonObject();
        j.addProperty("headPic", cur.pic == null ? "" : fileUrl(cur.pic));
        j.addProperty("nickname", cur.nickname);
        j.addProperty("sex", cur.sex);
        j.addProperty("mobile", cur.mobile);
        return j;
    }

    private JsonObject changeUser(JsonObject b) {
        String pic = s(b, "headPic"), name = s(b, "nickname"), sex = s(b, "sex");
        if (pic != null && !pic.isEmpty() && !files.containsKey(pic)) {
            return fail("头像文件不存在");
        }
        if (name != null && name.trim().isEmpty()) {
            return fail("昵称不能为空");
        }
        if (pic != null && !pic.isEmpty()) {
            cur.pic = pic;
        }
        if (name != null) {
            cur.nickname = name.trim();
        }
        if (sex != null) {
            cur.sex = "1".equals(sex) ? 1 : 0;
        }
        return done("信息修改成功");
    }

    private User newUser(String nickname) {
        User u = new User();
        u.id = ++ids;
        u.nickname = nickname;
        users.add(u);
        return u;
    }

    private JsonObject login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        cur = u;
        JsonObject j = new JsonObject();
        j.addProperty("token", u.token);
        return ok(j);
    }

    private User byPhone(String phone) {
        for (User u : users) {
            if (!u.mobile.isEmpty() && u.mobile.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    // ---- files ----

    private List<FileRec> upload(byte[] body, String ctype) {
        List<FileRec> l = new ArrayList<>();
        int bi = ctype == null ? -1 : ctype.indexOf("boundary=");
        if (bi < 0) {
            return l;
        }
        String bd = "--" + ctype.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        Pattern fileName = Pattern.compile("(?i)[;\\s]name=\"file\""), type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(bd))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0 || !fileName.matcher(part.substring(0, he)).find()) {
                continue;
            }
            String content = part.substring(he + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            FileRec f = new FileRec();
            f.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher m = type.matcher(part.substring(0, he));
            f.type = m.find() ? m.group(1).trim() : "application/octet-stream";
            String id = String.valueOf(++ids);
            files.put(id, f);
            l.add(f);
            f.json = new JsonObject();
            f.json.addProperty("id", Integer.parseInt(id));
            f.json.addProperty("url", fileUrl(id));
        }
        return l;
    }

    private String fileUrl(String id) {
        return host + "/files/" + id;
    }

    // ---- catalogue ----

    private JsonArray arr(String key) {
        return data.getAsJsonArray(key);
    }

    private JsonObject carer(int id) {
        for (JsonElement e : arr("carers")) {
            if (e.getAsJsonObject().get("medicalId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** MedicalBean records of the carers that pass the filter. */
    private JsonArray carers(Predicate<JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr("carers")) {
            JsonObject c = e.getAsJsonObject();
            if (f.test(c)) {
                JsonObject o = common(c);
                o.add("headPicUrl", c.get("headPic"));
                a.add(o);
            }
        }
        return a;
    }

    private JsonObject common(JsonObject c) {
        JsonObject o = c.deepCopy();
        for (String k : new String[]{"hospitalIds", "certificateName", "certificateId", "theory", "speaking"}) {
            o.remove(k);
        }
        int paid = 0;
        for (Order x : orders) {
            paid += x.paid && x.mid.equals(c.get("medicalId").getAsString()) ? 1 : 0;
        }
        o.addProperty("orderCount", c.get("orderCount").getAsInt() + paid);
        return o;
    }

    /** MedicalDetailBean of a carer, its counts taken from the comments. */
    private JsonObject detail(JsonObject c) {
        JsonObject o = common(c);
        for (String k : new String[]{"certificateName", "certificateId", "theory", "speaking"}) {
            o.add(k, c.get(k));
        }
        int[] n = new int[6];
        for (Comment x : comments(c.get("medicalId").getAsInt())) {
            n[x.star()]++;
        }
        int good = n[4] + n[5], low = n[0] + n[1] + n[2], all = good + n[3] + low;
        o.addProperty("goodCount", good);
        o.addProperty("centerCount", n[3]);
        o.addProperty("lowCount", low);
        o.addProperty("goodPercentage", all == 0 ? "暂无评价" : Math.round(100f * good / all) + "%");
        o.addProperty("price", c.get("nursePrice").getAsString());
        return o;
    }

    private List<Comment> comments(int mid) {
        List<Comment> l = new ArrayList<>();
        for (Comment x : comments) {
            if (x.order.mid.equals(String.valueOf(mid))) {
                l.add(x);
            }
        }
        return l;
    }

    /** MoreEvaluateBean: counts of all comments on the carer, records filtered by star (-1 all, 3 good, 2 middle, 1 bad). */
    private JsonObject evaluate(Integer mid, Integer star) {
        int good = 0, middle = 0, bad = 0;
        float sum = 0;
        JsonArray recs = new JsonArray();
        List<Comment> l = mid == null ? new ArrayList<>() : comments(mid);
        for (Comment x : l) {
            int s = x.star(), k = s >= 4 ? 3 : s == 3 ? 2 : 1;
            good += k == 3 ? 1 : 0;
            middle += k == 2 ? 1 : 0;
            bad += k == 1 ? 1 : 0;
            sum += (x.s1 + x.s2 + x.s3) / 3f;
            if (star == null || star == -1 || star == k) {
                JsonObject r = new JsonObject();
                boolean anon = x.anonymity == 2;
                r.addProperty("headPic", anon || x.user.pic == null ? host + "/img/user.png" : fileUrl(x.user.pic));
                r.addProperty("nickname", anon ? "匿名用户" : x.user.nickname);
                r.addProperty("star", s);
                r.addProperty("period", days(x.order.startTime, x.order.endTime));
                r.addProperty("content", x.content);
                r.addProperty("evaluateTime", x.time);
                recs.add(r);
            }
        }
        JsonObject page = new JsonObject(), j = new JsonObject();
        page.add("records", recs);
        page.addProperty("total", recs.size());
        page.addProperty("current", 1);
        j.addProperty("allCount", l.size());
        j.addProperty("goodCount", good);
        j.addProperty("middleCount", middle);
        j.addProperty("badCount", bad);
        j.addProperty("feedback", l.isEmpty() ? 0 : Math.round(100f * good / l.size()));
        j.addProperty("star", l.isEmpty() ? 0 : Math.round(sum / l.size() * 10) / 10f);
        j.add("page", page);
        return j;
    }

    /** All hospitals, nearest first when the position parses. */
    private JsonArray byDistance(String lng, String lat) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : hospitals(null)) {
            l.add(e);
        }
        try {
            double x = Double.parseDouble(lng), y = Double.parseDouble(lat), k = Math.cos(Math.toRadians(y));
            l.sort(Comparator.comparingDouble(e -> Math.pow((e.getAsJsonObject().get("longitude").getAsDouble() - x) * k, 2)
                    + Math.pow(e.getAsJsonObject().get("latitude").getAsDouble() - y, 2)));
        } catch (RuntimeException e) {
            // no usable position: catalogue order
        }
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }

    private JsonArray hospitals(String filter) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            String all = h.get("detailedAddress").getAsString() + h.get("hospitalName").getAsString() + h.get("hospitalAddress").getAsString();
            if (filter == null || all.contains(filter.trim())) {
                a.add(h);
            }
        }
        return a;
    }

    private JsonObject hospital(int id) {
        for (JsonElement e : arr("hospitals")) {
            if (e.getAsJsonObject().get("hospitalId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Double rankPrice(int type, int id) {
        JsonElement r = data.getAsJsonObject("ranks").get(String.valueOf(type));
        if (r != null) {
            for (JsonElement e : r.getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject().get("price").getAsDouble();
                }
            }
        }
        return null;
    }

    private JsonObject careLog(Integer personId, LocalDate day) {
        if (person(personId) == null || day == null) {
            return fail("成员不存在");
        }
        return ok(logDays(personId).getOrDefault(day, logDay("", "", new JsonArray())));
    }

    /**
     * The member's logged days: each day of their paid orders from the start up to today, with that
     * order's carer and the seed's day entries taken in turn from the order's first day.
     */
    private Map<LocalDate, JsonObject> logDays(Integer personId) {
        Map<LocalDate, JsonObject> m = new TreeMap<>();
        if (person(personId) == null) {
            return m;
        }
        JsonArray seed = arr("careLogs");
        for (Order o : mine()) {
            if (!o.paid || o.cancelled || !o.personId.equals(String.valueOf(personId))) {
                continue;
            }
            LocalDate start = date(o.startTime), end = date(o.endTime).isBefore(LocalDate.now()) ? date(o.endTime) : LocalDate.now();
            for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
                JsonElement day = seed.get((int) (ChronoUnit.DAYS.between(start, d) % seed.size()));
                m.putIfAbsent(d, logDay(o.mname, o.headPic, day.deepCopy()));
            }
        }
        return m;
    }

    /** One day of a care log as LogTrackBean reads it. */
    private static JsonObject logDay(String medicalName, String headPic, JsonElement careLogs) {
        JsonObject j = new JsonObject();
        j.addProperty("medicalName", medicalName);
        j.addProperty("headPic", headPic);
        j.add("careLogs", careLogs);
        return j;
    }

    // ---- personnel ----

    private Person person(Integer id) {
        for (Person x : persons) {
            if (id != null && x.id == id && x.uid == cur.id) {
                return x;
            }
        }
        return null;
    }

    private JsonObject savePerson(JsonObject b, boolean add) {
        Person x = add ? new Person() : person(num(s(b, "id")));
        String name = s(b, "name"), phone = s(b, "phone");
        Integer age = num(s(b, "age"));
        if (x == null) {
            return fail("成员不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            return fail("请填写姓名");
        }
        if (age == null || age < 0) {
            return fail("请填写正确的年龄");
        }
        if (!isPhone(phone)) {
            return fail("手机号格式不正确");
        }
        if (add) {
            x.id = ++ids;
            x.uid = cur.id;
            persons.add(x);
        } else if (!phone.equals(x.phone)) {
            x.binding = 0;
        }
        x.name = name.trim();
        x.age = age;
        x.sex = "1".equals(s(b, "sex")) ? 1 : 0;
        x.phone = phone;
        x.relationship = s(b, "relationship") == null ? "" : s(b, "relationship");
        return done(add ? "添加成功" : "修改成功");
    }

    // ---- orders ----

    /** Sets state and pastDue from payment, cancel and today's date against the order's dates. */
    private Order refresh(Order o) {
        long left = PAY_SECONDS - (System.currentTimeMillis() - o.created) / 1000;
        if (!o.paid && left <= 0) {
            o.cancelled = true;
        }
        LocalDate t = LocalDate.now();
        o.pastDue = o.paid || o.cancelled ? 0 : (int) left;
        o.state = o.cancelled ? 5 : !o.paid ? 0 : t.isBefore(date(o.startTime)) ? 1
                : !t.isAfter(date(o.endTime)) ? 2 : o.complaint == 2 ? 4 : 3;
        return o;
    }

    private List<Order> mine() {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) {
            if (o.uid.equals(String.valueOf(cur.id))) {
                l.add(0, refresh(o));
            }
        }
        return l;
    }

    private Order order(Integer id) {
        for (Order o : mine()) {
            if (id != null && o.id == id) {
                return o;
            }
        }
        return null;
    }

    private Ext ext(String num) {
        for (Ext e : exts) {
            if (e.num.equals(num) && e.order.uid.equals(String.valueOf(cur.id))) {
                return e;
            }
        }
        return null;
    }

    private JsonObject orderList(Integer state) {
        List<Order> l = new ArrayList<>();
        for (Order o : mine()) {
            if (state == null || state == -1 || o.state == state) {
                l.add(o);
            }
        }
        return ok(l);
    }

    private JsonObject saveOrder(JsonObject b) {
        Integer mid = num(s(b, "mid"));
        JsonObject c = mid == null ? null : carer(mid);
        LocalDate sd = date(s(b, "startTime")), ed = date(s(b, "endTime"));
        int type = num(s(b, "type")) != null ? num(s(b, "type")) : num(s(b, "rankId")) != null ? num(s(b, "rankId")) : 1;
        int grade = num(s(b, "grade")) == null ? 0 : num(s(b, "grade"));
        Double price = rankPrice(type, grade);
        JsonObject h = num(s(b, "hospitalId")) == null ? null : hospital(num(s(b, "hospitalId")));
        if (c == null) {
            return fail("请选择护工");
        }
        if (sd == null || ed == null || ed.isBefore(sd)) {
            return fail("请选择正确的服务时间");
        }
        if (price == null) {
            return fail("请选择服务等级");
        }
        if (h == null) {
            return fail("请选择医院");
        }
        if (empty(s(b, "name")) || empty(s(b, "ward")) || empty(s(b, "bedNumber"))) {
            return fail("请填写完整的被照护人信息");
        }
        Order o = new Order();
        o.id = ++ids;
        o.uid = String.valueOf(cur.id);
        o.orderNum = newNum();
        o.created = System.currentTimeMillis();
        o.addTime = LocalDateTime.now().format(TIME);
        o.personId = String.valueOf(num(s(b, "personId")) == null ? 0 : num(s(b, "personId")));
        o.pname = s(b, "name");
        o.phone = s(b, "phone");
        o.startTime = s(b, "startTime");
        o.endTime = s(b, "endTime");
        o.hospitalName = h.get("hospitalName").getAsString();
        o.hospitalAddress = empty(s(b, "hospitalAddress")) ? h.get("hospitalAddress").getAsString() : s(b, "hospitalAddress");
        o.detailedAddress = h.get("detailedAddress").getAsString();
        o.ward = s(b, "ward");
        o.bedNumber = s(b, "bedNumber");
        o.remark = s(b, "remark");
        o.deskId = empty(s(b, "deskId")) ? "0" : s(b, "deskId");
        o.deskName = s(b, "dname");
        for (JsonElement e : arr("desks")) {
            if (o.deskName == null && e.getAsJsonObject().get("id").getAsString().equals(o.deskId)) {
                o.deskName = e.getAsJsonObject().get("dname").getAsString();
            }
        }
        o.type = type;
        o.grade = grade;
        o.price = price;
        o.money = money(price * (ChronoUnit.DAYS.between(sd, ed) + 1));
        o.mid = String.valueOf(mid);
        o.mname = c.get("medicalName").getAsString();
        o.headPic = c.get("headPic").getAsString();
        o.medicalAge = c.get("medicalAge").getAsString();
        o.maritalStatus = c.get("maritalStatus").getAsInt();
        o.medicalSex = c.get("medicalSex").getAsInt();
        o.workAddress = c.get("workAddress").getAsString();
        o.expDesc = c.get("expDesc").getAsString();
        o.startLevel = c.get("startLevel").getAsInt();
        orders.add(refresh(o));
        return ok(payable(o.orderNum, o.money));
    }

    private JsonObject extendOrder(String num, String endTime) {
        Order o = null;
        for (Order x : mine()) {
            o = x.orderNum.equals(num) ? x : o;
        }
        LocalDate ne = date(endTime);
        if (o == null || (o.state != 1 && o.state != 2)) {
            return fail("只有已支付且未结束的订单可以延期");
        }
        if (ne == null || !ne.isAfter(date(o.endTime))) {
            return fail("延期日期须晚于当前结束日期");
        }
        Ext e = new Ext();
        e.order = o;
        e.num = newNum();
        e.endTime = endTime;
        e.money = money(o.price * ChronoUnit.DAYS.between(date(o.endTime), ne));
        exts.add(e);
        return ok(payable(e.num, e.money));
    }

    /** Moves the old order's end date to that of a paid extension. */
    private void extend(Ext e) {
        e.order.endTime = e.endTime;
        e.order.delayDate = e.endTime;
        e.order.delayMoney = e.money;
    }

    private static JsonObject payable(String num, String money) {
        JsonObject j = new JsonObject();
        j.addProperty("orderNum", num);
        j.addProperty("money", money);
        return j;
    }

    /** {orderNum, money} of the current user's unpaid order or extension with that number, else null. */
    private JsonObject toPay(String num) {
        Ext e = ext(num);
        if (e != null) {
            return e.paid ? null : payable(e.num, e.money);
        }
        for (Order o : mine()) {
            if (o.orderNum.equals(num) && o.state == 0) {
                return payable(o.orderNum, o.money);
            }
        }
        return null;
    }

    private JsonObject aliPay(String num) {
        JsonObject p = toPay(num);
        if (p == null) {
            return fail("订单不存在或无需支付");
        }
        String biz = "{\"out_trade_no\":\"" + num + "\",\"total_amount\":\"" + p.get("money").getAsString()
                + "\",\"subject\":\"护工服务\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String s = "app_id=STUB_APP_ID&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(LocalDateTime.now().format(TIME)) + "&version=1.0";
        // The sign is the Base64 of a plain SHA-256 digest of the parameter string. Alipay
        // expects, for sign_type RSA2, a signature made with the merchant's private key, so only
        // the format of the order string matches.
        return ok(new JsonPrimitive(s + "&sign=" + enc(Base64.getEncoder().encodeToString(digest(s)))));
    }

    private JsonObject wxPay(String num) {
        JsonObject p = toPay(num);
        if (p == null) {
            return fail("订单不存在或无需支付");
        }
        JsonObject m = new JsonObject(), j = new JsonObject();
        m.addProperty("appid", "YOUR_WECHAT_APP_ID");
        m.addProperty("partnerid", "1900000000");
        // WeChat Pay issues the prepay id from its unified-order call. This one is built locally
        // from the order number, and no request goes to WeChat.
        m.addProperty("prepayid", "wx" + num);
        m.addProperty("package", "Sign=WXPay");
        m.addProperty("packageX", "Sign=WXPay");
        m.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sign = new StringBuilder();
        // WeChat Pay signs the sorted key=value pairs plus the merchant key with MD5 or
        // HMAC-SHA256. Here the sign is the first 32 upper-case hex digits of a SHA-256 over this
        // JSON object's text, so it only has the expected length and form.
        for (byte x : digest(m.toString())) {
            sign.append(String.format("%02X", x));
        }
        m.addProperty("sign", sign.substring(0, 32));
        j.add("msg", m);
        return ok(j);
    }

    private JsonObject comment(Map<String, String> q) {
        Order o = order(num(q.get("morderId")));
        if (o == null) {
            return fail("订单不存在");
        }
        if (o.state != 3 && o.state != 4) {
            return fail("服务完成后才能评论");
        }
        if (o.isComment == 2) {
            return fail("该订单已评论");
        }
        Comment c = new Comment();
        c.order = o;
        c.user = cur;
        c.s1 = star(q.get("starOne"));
        c.s2 = star(q.get("starTwo"));
        c.s3 = star(q.get("starThree"));
        c.anonymity = "2".equals(q.get("anonymity")) ? 2 : 1;
        c.content = q.get("content") == null ? "" : q.get("content");
        c.time = LocalDateTime.now().format(TIME);
        comments.add(c);
        o.isComment = 2;
        return done("评论成功");
    }

    private JsonObject complain(JsonObject b) {
        Order o = order(num(s(b, "oid")));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!o.paid) {
            return fail("未支付的订单不能投诉");
        }
        if (o.complaint == 2) {
            return fail("该订单已投诉");
        }
        if (empty(s(b, "cause"))) {
            return fail("请填写投诉原因");
        }
        Complaint c = new Complaint();
        c.oid = o.id;
        c.cause = s(b, "cause");
        c.anonymity = "2".equals(s(b, "anonymity")) ? 2 : 1;
        c.complaintTime = s(b, "complaintTime") == null ? LocalDateTime.now().format(TIME) : s(b, "complaintTime");
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            if (!empty(s(b, "img" + i))) {
                imgs.add(s(b, "img" + i));
            }
        }
        imgs.addAll(Arrays.asList("", "", "", "", ""));
        c.img1 = imgs.get(0);
        c.img2 = imgs.get(1);
        c.img3 = imgs.get(2);
        c.img4 = imgs.get(3);
        c.img5 = imgs.get(4);
        complaints.add(c);
        o.complaint = 2;
        refresh(o);
        return done("投诉成功");
    }

    /** Carers of the current user's orders in state 1 or 2, as MedicalMianBean, one per order. */
    private List<JsonObject> callable() {
        List<JsonObject> l = new ArrayList<>();
        for (Order o : mine()) {
            if (o.state == 1 || o.state == 2) {
                JsonObject j = new JsonObject();
                j.addProperty("medicalId", Integer.parseInt(o.mid));
                j.addProperty("medicalName", o.mname);
                j.addProperty("name", o.pname);
                j.addProperty("headPicUrl", o.headPic);
                l.add(j);
            }
        }
        return l;
    }

    private String newNum() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++nums);
    }

    // ---- helpers ----

    private JsonObject env(String code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    private JsonObject ok(Object data) {
        return env("0", "操作成功", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
    }

    private JsonObject done(String text) {
        return env("0", text, new JsonPrimitive(text));
    }

    private JsonObject fail(String msg) {
        return env("1", msg, null);
    }

    private JsonObject fail(String msg, JsonElement data) {
        return env("1", msg, data);
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String s(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer num(String s) {
        try {
            return Integer.valueOf(s.trim());
        } catch (RuntimeException e) {
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (RuntimeException x) {
                return null;
            }
        }
    }

    private static int star(String s) {
        Integer n = num(s);
        return n == null ? 0 : Math.max(0, Math.min(5, n));
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The yyyy-MM-dd at the start of s, or null. */
    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static long days(String start, String end) {
        return ChronoUnit.DAYS.between(date(start), date(end)) + 1;
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] digest(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
