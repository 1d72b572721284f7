// Stand-in NTP time server for tests and runs (not used by the game): answers on UDP at 127.0.0.1 with this machine's clock plus an optional offset.
package com.garlevel.timeserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

public class TimeServer implements Runnable {

	private DatagramSocket socket;
	private volatile long offset;

	/**
	 * Port 0 takes any free port; getPort() tells which.
	 */
	public void start(int port) throws IOException {
		socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "TimeServer");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	/**
	 * Milliseconds added to this machine's clock in every answer, e.g. 24 hours for a later day.
	 */
	public void setOffset(long offset) {
		this.offset = offset;
	}

	public void stop() {
		socket.close();
	}

	public void run() {
		try {
			while (true) {
				NtpV3Impl request = new NtpV3Impl();
				DatagramPacket packet = request.getDatagramPacket();
				socket.receive(packet);

				TimeStamp now = TimeStamp.getNtpTime(System.currentTimeMillis() + offset);
				NtpV3Impl reply = new NtpV3Impl();
				reply.setLeapIndicator(NtpV3Packet.LI_NO_WARNING);
				reply.setVersion(NtpV3Packet.VERSION_3);
				reply.setMode(NtpV3Packet.MODE_SERVER);
				reply.setStratum(1);
				reply.setOriginateTimeStamp(request.getTransmitTimeStamp());
				reply.setReferenceTime(now);
				reply.setReceiveTimeStamp(now);
				reply.setTransmitTime(now);
				DatagramPacket answer = reply.getDatagramPacket();
				answer.setSocketAddress(packet.getSocketAddress());
				socket.send(answer);
			}
		} catch (IOException e) {
			// stop() closed the socket
		}
	}
}
