package com.lanbefen.sevensevenmart;

import java.util.Date;
import java.util.Properties;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends one HTML mail through SMTP, logging in as user/password. The SMTP host and port are the
 * settings mail.smtp.host and mail.smtp.port (system properties).
 */
public class MailDemo {

	private final String user;
	private final String password;
	private String[] to;
	private String from;
	private String subject;
	private String body;

	public MailDemo(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public void setTo(String[] to) {
		this.to = to;
	}

	/**
	 * Same as setTo.
	 */
	public void setRecipients(String[] to) {
		setTo(to);
	}

	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * Same as setFrom.
	 */
	public void setSender(String from) {
		setFrom(from);
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/** Sends the mail to every address of to; true once the server has taken it. */
	public boolean send() throws Exception {
		// System properties act only as defaults looked up through getProperty, so the SMTP host
		// and port come from them while auth is always forced on here.
		Properties props = new Properties(System.getProperties());
		props.put("mail.smtp.auth", "true");
		// The session asks this authenticator for the login when it connects to the server.
		Session session = Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(from));
		// to must be set before send. A null array throws here, and an empty one leaves the
		// message with no recipients.
		InternetAddress[] addresses = new InternetAddress[to.length];
		for (int i = 0; i < to.length; i++) {
			// A malformed address throws AddressException, and nothing is sent.
			addresses[i] = new InternetAddress(to[i]);
		}
		message.setRecipients(Message.RecipientType.TO, addresses);
		message.setSubject(subject);
		message.setSentDate(new Date());
		// The body is sent as HTML, so plain text with "<" or "&" needs escaping first.
		message.setContent(body, "text/html");
		Transport.send(message);
		// This method either returns true or throws. It never returns false.
		return true;
	}
}
