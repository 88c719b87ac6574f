/*
 * Stand-in for the recharge company's server (an outside service that can't be had here): one small
 * in-process HTTP server, HTTP on port 80 and HTTPS on port 443, answering the paths the app calls
 * whatever the host, in the forms the app parses. It binds to the address that the JVM hosts file
 * gives the app's host names. State is real and kept in memory: accounts (seeded from accounts.txt),
 * recharges, customers, payment requests, tickets and the texts handed to the SMS gateways.
 * payment.aspx is the payment gateway, a billing service: it shows the order and never reports a
 * payment made.
 */
package rechargeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class RechargeServer {

    /** What an ASP.NET page writes after the text it was asked for; the app cuts it off. */
    static final String PAGE_TAIL = "\r\n\r\n<!DOCTYPE html>\r\n<html><head><title></title></head><body></body></html>";
    static final String DIR = System.getProperty("stubs.dir", "stubs") + "/rechargeserver/";
    static final String HOST = "m.rechargeportal.example";

    public static class Account {
        public String name, mobile, password, type, status, distributor, email;
        public double balance;
    }

    public static class Recharge {
        public String orderId, fromNo, rtype, number, amount, network, status, date;
    }

    static HttpServer http;
    static HttpsServer https;
    static final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    static final List<String[]> operators = new ArrayList<String[]>();
    static final List<String[]> prefixes = new ArrayList<String[]>();
    static final List<String[]> plans = new ArrayList<String[]>();
    public static final List<Recharge> recharges = new ArrayList<Recharge>();
    public static final List<String> paymentRequests = new ArrayList<String>();
    public static final List<String> tickets = new ArrayList<String>();
    public static final List<String> referrals = new ArrayList<String>();
    /** Texts the app handed to an SMS gateway over HTTP: "number: text". */
    public static final List<String> smsSent = new ArrayList<String>();
    static String announcement;
    static int nextOrder;

    private RechargeServer() {
    }

    /** Starts both servers once per JVM, with the seed state. */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        reset();
        InetAddress address = InetAddress.getByName(HOST);
        http = HttpServer.create(new InetSocketAddress(address, 80), 50);
        http.createContext("/", RechargeServer::handle);
        http.start();
        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(address, 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", RechargeServer::handle);
        https.start();
    }

    /** Stops both servers, as when the device can't reach them; start() brings them back. */
    public static synchronized void stop() {
        http.stop(0);
        https.stop(0);
        http = null;
        https = null;
    }

    /** Back to the seed state of the data files. */
    public static synchronized void reset() throws IOException {
        accounts.clear();
        for (String[] f : read("accounts.txt", ",")) {
            Account a = new Account();
            a.name = f[0];
            a.mobile = f[1];
            a.password = f[2];
            a.type = f[3];
            a.status = f[4];
            a.balance = Double.parseDouble(f[5]);
            a.distributor = f[6];
            a.email = f[7];
            accounts.put(a.mobile, a);
        }
        operators.clear();
        operators.addAll(read("operators.txt", ","));
        prefixes.clear();
        prefixes.addAll(read("prefixes.txt", ","));
        plans.clear();
        plans.addAll(read("plans.txt", "\\|"));
        announcement = new String(Files.readAllBytes(Paths.get(DIR + "announcement.txt")), StandardCharsets.UTF_8).trim();
        recharges.clear();
        paymentRequests.clear();
        tickets.clear();
        referrals.clear();
        smsSent.clear();
        nextOrder = 1001;
    }

    public static synchronized Account account(String mobile) {
        return accounts.get(mobile);
    }

    static List<String[]> read(String file, String separator) throws IOException {
        List<String[]> rows = new ArrayList<String[]>();
        for (String line : Files.readAllLines(Paths.get(DIR + file), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                rows.add(line.split(separator, -1));
            }
        }
        return rows;
    }

    static void handle(HttpExchange exchange) throws IOException {
        String body;
        String type = "text/html; charset=utf-8";
        try {
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath().toLowerCase();
            synchronized (RechargeServer.class) {
                body = answer(path.substring(path.lastIndexOf('/') + 1), path, q);
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            if (body.startsWith("[") || body.startsWith("{")) {
                type = "application/json";
            }
        } catch (RuntimeException e) {
            body = "FAILURE" + PAGE_TAIL;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq).toLowerCase(), URLDecoder.decode(pair.substring(eq + 1), "UTF-8").trim());
                }
            }
        }
        return q;
    }

    static String text(String text) {
        return text + PAGE_TAIL;
    }

    static String money(double amount) {
        return String.format("%.4f", amount);
    }

    static Account byName(String name) {
        for (Account a : accounts.values()) {
            if (a.name.equalsIgnoreCase(name)) {
                return a;
            }
        }
        return null;
    }

    static String[] operator(String code) {
        for (String[] o : operators) {
            if (o[1].equalsIgnoreCase(code)) {
                return o;
            }
        }
        return null;
    }

    /** The reply for one request, or null for a path this server does not serve. */
    static String answer(String page, String path, Map<String, String> q) {
        Account a;
        switch (page) {
        case "login.aspx":
            a = byName(q.get("user"));
            return text(a != null && a.password.equals(q.get("pass")) ? a.mobile + ",SUCCESS" : ",FAILURE");
        case "check_usertype.aspx":
            a = accounts.get(q.get("phno"));
            return text(a == null ? "Guest,Deactive" : a.type + "," + a.status);
        case "get_user.aspx":
            a = accounts.get(q.get("phno"));
            return text(a == null ? "," : a.name + "," + a.mobile);
        case "balance.aspx":
            a = byName(q.get("user"));
            return text(money(a == null ? 0 : a.balance));
        case "changepassword.aspx":
            a = accounts.get(q.get("phone"));
            if (a == null || !a.password.equals(q.get("oldpassword"))) {
                return text("FAILURE");
            }
            a.password = q.get("newpassword");
            return text("SUCCESS");
        case "forgotpassword.aspx":
            a = accounts.get(q.get("phone"));
            if (a == null) {
                return text("FAILURE");
            }
            smsSent.add(a.mobile + ": Your password is " + a.password);
            return text("SUCCESS");
        case "signup.aspx":
            if (accounts.containsKey(q.get("phone")) || byName(q.get("user")) != null) {
                return text("FAILURE");
            }
            a = new Account();
            a.name = q.get("user");
            a.mobile = q.get("phone");
            a.password = q.get("password");
            a.email = q.get("email");
            a.type = "Retailer";
            a.status = "Deactive";
            a.distributor = "";
            accounts.put(a.mobile, a);
            return text("SUCCESS");
        case "sendsms.aspx":
            smsSent.add(q.get("phone") + ": " + q.get("msg"));
            return text("SMS SENT !");
        case "sendtransactionalhigh.php":
            smsSent.add(q.get("mobnum") + ": " + q.get("msg"));
            return text("SMS SENT !");
        case "doezrecharge.aspx":
            return text(command(accounts.get(q.get("fromno")), q.get("message").split("\\s+")));
        case "last5.aspx":
            a = byName(q.get("user"));
            return history(a == null ? "-" : a.mobile, null);
        case "last5g.aspx":
            return history(q.get("user"), null);
        case "searchphno.aspx":
            a = byName(q.get("user"));
            return history(a == null ? "-" : a.mobile, q.get("no"));
        case "getticket.aspx":
            String ticket = "TKT" + (1001 + tickets.size());
            tickets.add(ticket + ": " + q.get("user_phone") + " " + q.get("user_subject") + " " + q.get("user_details"));
            return "{\"Message\":\"Ticket " + ticket + " has been created for " + q.get("user_phone") + "\"}";
        case "ecare.aspx":
            String complaint = "TKT" + (1001 + tickets.size());
            tickets.add(complaint + ": " + q.get("number") + " " + q.get("complaint") + " " + q.get("remark"));
            return text("Complaint " + complaint + " registered");
        case "customerbalance.aspx":
            return text(customerBalance(accounts.get(q.get("ac")), q.get("customermno")));
        case "customerws.aspx":
            return text(createCustomer(accounts.get(q.get("ac")), q.get("shopname"), q.get("accountno"), q.get("custmobno")));
        case "distributorpayment.aspx":
            return text(transfer(accounts.get(q.get("ac")), q.get("retailerno"), q.get("amount")));
        case "reversepayfromdistributor.aspx":
            return text(reverse(accounts.get(q.get("thisac")), q.get("customermno"), q.get("paytype")));
        case "paymoneyfromnonloginuser.aspx":
            paymentRequests.add(q.get("ac") + " " + q.get("newmobileno") + " " + q.get("paytype"));
            return text("Payment request of Rs." + q.get("paytype") + " received");
        case "recharge.aspx":
            a = accounts.get(q.get("ac"));
            String eb = recharge(a, "EB Bill", q.get("number"), q.get("amount"), "EB Bill", "PENDING");
            return text(eb.endsWith("FAILURE") ? "FAILURE" : q.get("amount") + "," + money(a.balance) + "," + q.get("number"));
        case "refer.aspx":
            referrals.add(q.get("phone"));
            return text("SUCCESS");
        case "announcement.aspx":
            return text(announcement);
        case "network.aspx":
            StringBuilder json = new StringBuilder("[");
            for (String[] o : operators) {
                json.append(json.length() > 1 ? "," : "").append("{\"network\":\"").append(o[0]).append("\",\"operatorid\":\"")
                        .append(o[1]).append("\",\"service\":\"").append(o[2]).append("\",\"maxl\":\"").append(o[3])
                        .append("\",\"minl\":\"").append(o[4]).append("\"}");
            }
            return json.append("]").toString();
        case "find_operator.aspx":
            String[] best = null;
            String phone = q.get("phone") == null ? "" : q.get("phone");
            for (String[] p : prefixes) {
                if (phone.startsWith(p[0]) && (best == null || p[0].length() > best[0].length())) {
                    best = p;
                }
            }
            return text(best == null ? "0,Unknown" : best[1] + "," + best[2]);
        case "":
            if (!path.contains("listbycircle")) {
                return null;
            }
            StringBuilder data = new StringBuilder("{\"data\":[");
            for (String[] p : plans) {
                if (p[0].equalsIgnoreCase(q.get("operator")) && (p[1].equals("*") || p[1].equalsIgnoreCase(q.get("circle")))) {
                    data.append(data.charAt(data.length() - 1) == '[' ? "" : ",").append("{\"operator_master\":\"").append(p[p.length > 6 ? 6 : 0])
                            .append("\",\"recharge_short_description\":\"").append(p[2]).append("\",\"recharge_value\":\"")
                            .append(p[3]).append("\",\"recharge_validity\":\"").append(p[4])
                            .append("\",\"recharge_description\":\"").append(p[5]).append("\"}");
                }
            }
            return data.append("]}").toString();
        case "payment.aspx":
            return "<html><body><h3>Payment Gateway</h3><p>Operator: " + q.get("name") + "<br>Number: " + q.get("phone")
                    + "<br>Amount: Rs." + q.get("amt") + "</p><p>Payment not received.</p></body></html>";
        default:
            return null;
        }
    }

    /** One SMS-style command, "TP <command> <arguments>", from the account of fromno. */
    static String command(Account a, String[] m) {
        String cmd = m.length > 1 ? m[1] : "";
        if (a == null) {
            return cmd.equals("EB") ? "Balance low" : "0,FAILURE";
        }
        switch (cmd) {
        case "CT":
            List<Recharge> found = new ArrayList<Recharge>();
            for (int i = recharges.size() - 1; i >= 0 && found.size() < 5; i--) {
                Recharge r = recharges.get(i);
                if (r.fromNo.equals(a.mobile) && r.number.equals(m[2])) {
                    found.add(r);
                }
            }
            StringBuilder reply = new StringBuilder(m[2]).append(" Last:").append(found.size());
            for (Recharge r : found) {
                reply.append(' ').append(r.network).append('-').append(r.amount).append('-').append(r.status);
            }
            return reply.append(" www.payhub.example").toString();
        case "RBAL":
            return customerBalance(a, m[2]);
        case "REG":
            return createCustomer(a, m[2], m[3], m[4]);
        case "TPR":
            paymentRequests.add(a.mobile + " " + m[2] + " " + m[3]);
            return "Payment request of Rs." + m[2] + " to " + m[3] + " received";
        case "XFR":
            return transfer(a, m[2], m[3]);
        case "RXFR":
            return reverse(a, m[2], m[3]);
        case "EB":
            String result = recharge(a, "EB Bill", m[m.length - 2], m[m.length - 1], "EB Bill", "PENDING");
            return result.endsWith("FAILURE") ? "Balance low" : "Thank you, EB bill of Rs." + m[m.length - 1] + " for "
                    + m[m.length - 2] + " is under process";
        default:
            String[] op = operator(cmd);
            if (op == null || m.length < 4) {
                return "0,FAILURE";
            }
            String rtype = op[2].equals("dth") ? "DTH" : op[2].equals("bill") ? "Postpaid" : "Mobile";
            return recharge(a, rtype, m[2], m[3], op[1], op[5].equals("pending") ? "PENDING" : "SUCCESS");
        }
    }

    /** Debits the account and records the recharge; a low balance records a failure. */
    static String recharge(Account a, String rtype, String number, String amount, String network, String status) {
        Recharge r = new Recharge();
        r.orderId = String.valueOf(nextOrder++);
        r.fromNo = a == null ? "" : a.mobile;
        r.rtype = rtype;
        r.number = number;
        r.amount = amount;
        r.network = network;
        r.date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        double value = Double.parseDouble(amount);
        if (a == null || !a.status.equals("Active") || value <= 0 || a.balance < value) {
            r.status = "FAILURE";
        } else {
            a.balance -= value;
            r.status = status;
        }
        recharges.add(r);
        return r.orderId + "," + r.status;
    }

    static String history(String mobile, String number) {
        StringBuilder json = new StringBuilder("[");
        int count = 0;
        for (int i = recharges.size() - 1; i >= 0 && count < 5; i--) {
            Recharge r = recharges.get(i);
            if ((r.fromNo.equals(mobile) || r.number.equals(mobile)) && (number == null || r.number.equals(number))) {
                json.append(count++ > 0 ? "," : "").append("{\"rtype\":\"").append(r.rtype).append("\",\"number\":\"")
                        .append(r.number).append("\",\"amount\":\"").append(r.amount).append("\",\"network\":\"")
                        .append(r.network).append("\",\"status\":\"").append(r.status).append("\",\"rdate\":\"")
                        .append(r.date).append("\",\"orderid\":\"").append(r.orderId).append("\"}");
            }
        }
        return json.append("]").toString();
    }

    static Account customerOf(Account distributor, String mobile) {
        Account c = accounts.get(mobile);
        return distributor != null && c != null && distributor.name.equals(c.distributor) ? c : null;
    }

    static String customerBalance(Account a, String mobile) {
        Account c = customerOf(a, mobile);
        return c == null ? "your requested customer was not under you." : money(c.balance);
    }

    static String createCustomer(Account a, String name, String place, String mobile) {
        if (a == null || a.type.equals("Retailer")) {
            return "FAILURE,not a distributor";
        }
        if (accounts.containsKey(mobile)) {
            return "FAILURE,already registered";
        }
        Account c = new Account();
        c.name = name;
        c.mobile = mobile;
        c.password = mobile;
        c.type = "Retailer";
        c.status = "Active";
        c.distributor = a.name;
        c.email = place;
        accounts.put(mobile, c);
        return "SUCCESS," + mobile;
    }

    static String transfer(Account a, String mobile, String amount) {
        Account c = customerOf(a, mobile);
        double value = Double.parseDouble(amount);
        if (c == null || value <= 0 || a.balance < value) {
            return "FAILURE";
        }
        a.balance -= value;
        c.balance += value;
        return amount + "," + money(a.balance) + "," + mobile;
    }

    static String reverse(Account a, String mobile, String amount) {
        Account c = customerOf(a, mobile);
        // The dashboard sends a payment type (Cash, Cheque, ...) for the amount: all the customer holds comes back.
        String taken = amount != null && amount.matches("\\d+(\\.\\d+)?") ? amount : c == null ? "0" : money(c.balance);
        double value = Double.parseDouble(taken);
        if (c == null || value <= 0 || c.balance < value) {
            return "0,FAILURE";
        }
        c.balance -= value;
        a.balance += value;
        return taken + "," + money(a.balance) + "," + mobile;
    }
}
